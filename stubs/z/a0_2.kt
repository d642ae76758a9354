// Stands for the row measure policy type (androidx.compose.ui.layout.MeasurePolicy).
package z

typealias a0_2 = androidx.compose.ui.layout.MeasurePolicy
