// Stands for the Close icon of material-icons (Icons.Filled.Close).
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIconVector {
    fun get(): ImageVector = Icons.Filled.Close
}
