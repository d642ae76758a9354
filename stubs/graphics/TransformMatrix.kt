// Stands for androidx.compose.ui.graphics.Matrix.
package graphics

typealias TransformMatrix = androidx.compose.ui.graphics.Matrix
