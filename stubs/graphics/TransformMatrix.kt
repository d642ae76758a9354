// Stands for androidx.compose.ui.graphics.Matrix (values: FloatArray).
package graphics

typealias TransformMatrix = androidx.compose.ui.graphics.Matrix
