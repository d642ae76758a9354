// Stands for the close icon getter (material-icons Icons.Filled.Close).
package app.subscription

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object K3_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Close
}
