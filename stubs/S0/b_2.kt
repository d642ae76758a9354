// Stands for androidx.compose.ui.unit.Density.
package S0

typealias b_2 = androidx.compose.ui.unit.Density
