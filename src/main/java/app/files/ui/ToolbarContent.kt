/*
 * Supplies two small icon bodies for a toolbar, chosen by kind. Kind 0 draws the filled Close
 * vector icon with "Close" as its description. Any other kind draws the image-text feature painter
 * with the feature_image_text_title string as its description. The companion object keeps one
 * shared instance per kind.
 */
package app.files.ui

import androidx.compose.runtime.Composer
import config.ResourceIds
import icons.DrawableResources
import material.IconComposables
import painters.PainterResources
import resources.StringResolver
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

class ToolbarContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerObject as Composer
                // Here the mask is 3 and the skip value is 2. Flags of 2 let a skipping composer
                // jump over the icon, while flags of 3 or 0 make it draw.
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.vectorIcon(Icons.Filled.Close, "Close", null, 0L, composer, 48, 12)
                }
                return unit
            }

            else -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = PainterResources.painter(DrawableResources.featureImageText.value, composer)
                    val resourceMarker = ResourceIds.marker
                    IconComposables.painterIcon(
                        icon,
                        StringResolver.get("feature_image_text_title", composer),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                }
                return unit
            }
        }
    }

    companion object {
        @JvmField
        val closeButton = ToolbarContent(0)

        @JvmField
        val titleText = ToolbarContent(1)
    }
}
