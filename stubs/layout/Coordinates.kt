// Stands for androidx.compose.ui.layout.LayoutCoordinates as the legacy text-input copy calls it:
// isAttached() and transformToScreen(matrix values).
package layout

interface Coordinates {
    fun isAttached(): Boolean

    fun transformToScreen(matrix: FloatArray)
}
