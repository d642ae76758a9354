// Stands for CircleShape (fully rounded corners).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object CornerShapes {
    @JvmField
    val full: Shape = CircleShape
}
