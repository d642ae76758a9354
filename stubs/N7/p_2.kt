// Stands for org.jetbrains.compose.resources.painterResource as compiled code calls it.
package N7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import runtime.compose

object p_2 {
    @JvmStatic
    fun b(resource: DrawableResource, composer: Composer): Painter = composer.compose { painterResource(resource) }
}
