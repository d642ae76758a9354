// Stands for androidx.compose.foundation.layout.PaddingValues.
package z

typealias U_2 = androidx.compose.foundation.layout.PaddingValues
