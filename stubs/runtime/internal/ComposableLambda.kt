// Stands for androidx.compose.runtime.internal.ComposableLambda (it takes the real Composer).
package runtime.internal

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
