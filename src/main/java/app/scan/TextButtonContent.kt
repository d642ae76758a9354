/*
 * Supplies the label inside a button row: kind 0 shows the recognition label and any other kind
 * shows a bold cancel label.
 */
package app.scan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.i18n.ResourceReader

/** Row content of an AppButton (kind 0) or an AppTextButton (kind 1). */
class TextButtonContent(val kind: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> {
                Text(
                    text = ResourceReader("text_recognition_btn"),
                )
            }

            else -> {
                // Every kind other than 0 lands here.
                Text(
                    text = ResourceReader("cancel_btn"),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    companion object {
        /**
         * Shared instances for the two kinds, reused instead of being created per call.
         */
        @JvmField
        val BUTTON = TextButtonContent(0)

        @JvmField
        val TEXT_BUTTON = TextButtonContent(1)
    }
}
