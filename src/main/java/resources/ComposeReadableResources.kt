/*
 * Declares the folder drawable as a Compose resource under the shared base path.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Private to this file, so each resource file keeps its own copy, and every copy must match for
 * the paths to resolve.
 */
private const val MD: String = "composeResources/app.fentaria.basis.generated.resources/"

/** The empty recent-scans list's icon. */
val Res.drawable.folder: DrawableResource by lazy {
    DrawableResource("drawable:folder", setOf(ResourceItem(setOf(), "${MD}drawable/folder.xml", -1, -1)))
}

