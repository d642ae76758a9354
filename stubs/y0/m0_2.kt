// Stands for the composition locals of androidx.compose.ui.platform: `p` is LocalUriHandler.
package y0

import androidx.compose.ui.platform.LocalUriHandler

object m0_2 {
    @JvmField
    val p = LocalUriHandler
}
