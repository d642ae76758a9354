// Stands for androidx.compose.ui.Alignment.Vertical.
package Z

typealias f_2 = androidx.compose.ui.Alignment.Vertical
