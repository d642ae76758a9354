/*
 * Lazy handles to two drawables. Each Res lookup runs on the first read of value and is cached
 * after that.
 */
package icons

import org.jetbrains.compose.resources.DrawableResource
import resources.Res
import resources.folder
import resources.ic_image_text

/** The drawables the compiled-style screens read, each resolved on first use. */
object DrawableResources {
    val emptyScans: Lazy<DrawableResource> = lazy { Res.drawable.folder }

    val featureImageText: Lazy<DrawableResource> = lazy { Res.drawable.ic_image_text }
}
