/*
 * Declares the text recognition screen's drawables by hand. Each is built lazily from its file
 * name under a fixed resource directory, with no qualifiers.
 */
@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

private const val MD: String = "composeResources/app.fentaria.basis.generated.resources/"

/**
 * The name "ocr_settings" gives the id "drawable:ocr_settings" and a path ending in
 * drawable/ocr_settings.xml.
 */
private fun drawable(name: String) = DrawableResource(
    "drawable:$name",
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/$name.xml", -1, -1)),
)

/** The text recognition screen's drawables. */
object ResourceItem {
    val Settings: DrawableResource by lazy { drawable("ocr_settings") }
    val OverlayImage: DrawableResource by lazy { drawable("ocr_overlay") }
}
