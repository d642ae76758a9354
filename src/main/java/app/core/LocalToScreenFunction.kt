package app.core

import androidx.compose.ui.graphics.Matrix
import layout.Coordinates

// Transforms the matrix to screen space when the node's coordinates are attached.
class LocalToScreenFunction(val node: InputNode) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Null or detached coordinates leave the matrix as passed.
        val matrix = (value as Matrix).values
        (node.coordinates.value as Coordinates?)?.let { t -> if (t.isAttached()) t else null }?.transformToScreen(matrix)
    }
}
