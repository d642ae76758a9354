// Stands for androidx.compose.ui.Alignment.Horizontal.
package Z

typealias e = androidx.compose.ui.Alignment.Horizontal
