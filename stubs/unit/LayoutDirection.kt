// Stands for androidx.compose.ui.unit.LayoutDirection.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
