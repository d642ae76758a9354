/*
 * Draws one of three icons picked by kind, exposed as shared companion instances so callers need
 * not create their own.
 */
package app.scan

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.i18n.ResourceReader
import app.resources.ResourceItem
import app.widgets.Close
import org.jetbrains.compose.resources.painterResource

/** Icon content selected by [kind]. */
class NavIconContent(val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // With a null description, accessibility services treat this icon as decorative.
                Icon(
                    painter = painterResource(ResourceItem.Settings),
                    contentDescription = null,
                )
            }

            1 -> {
                Icon(
                    imageVector = Close(),
                    contentDescription = ResourceReader("cancel_btn"),
                )
            }

            else -> {
                // Every kind other than 0 and 1 draws this labelled settings icon.
                Icon(
                    painter = painterResource(ResourceItem.Settings),
                    contentDescription = ResourceReader("settings"),
                )
            }
        }
    }

    companion object {
        /**
         * These instances are built once and reused for kinds 0, 1 and 2.
         */
        @JvmField
        val ARROW_ICON = NavIconContent(0)

        @JvmField
        val CANCEL_BUTTON = NavIconContent(1)

        @JvmField
        val SETTINGS_ICON = NavIconContent(2)
    }
}
