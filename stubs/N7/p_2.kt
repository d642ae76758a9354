// Stands for org.jetbrains.compose.resources.painterResource as compiled code calls it.
package N7

import N.call
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

object p_2 {
    @JvmStatic
    fun b(resource: DrawableResource, composer: N.o_2): Painter = composer.call { painterResource(resource) }
}
