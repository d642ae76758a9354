// Stands for androidx.compose.runtime.CompositionLocalMap (Composer.currentCompositionLocalMap).
package N

typealias l0_2 = androidx.compose.runtime.CompositionLocalMap
