// Stands for Compose resources' painterResource.
package painters

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.graphics.painter.Painter
import runtime.compose

object PainterResources {
    fun painter(resource: DrawableResource, composer: Composer): Painter = composer.compose { painterResource(resource) }
}
