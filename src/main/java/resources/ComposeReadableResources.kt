@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/app.fentaria.basis.generated.resources/"

/** The empty recent-scans list's icon. */
val Res.drawable.folder: DrawableResource by lazy {
    DrawableResource("drawable:folder", setOf(ResourceItem(setOf(), "${MD}drawable/folder.xml", -1, -1)))
}

/** The image-to-text feature's icon. */
val Res.drawable.icon_text_image: DrawableResource by lazy {
    DrawableResource("drawable:icon_text_image", setOf(ResourceItem(setOf(), "${MD}drawable/icon_text_image.xml", -1, -1)))
}
