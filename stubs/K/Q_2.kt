// Stands for androidx.compose.ui.window.Dialog(onDismissRequest, content).
package K

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

object Q_2 {
    @Composable
    fun a(onDismissRequest: () -> Unit, content: @Composable () -> Unit) = Dialog(onDismissRequest, content = content)
}
