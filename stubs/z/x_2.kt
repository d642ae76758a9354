// Stands for the column measure policy type (androidx.compose.ui.layout.MeasurePolicy).
package z

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy
