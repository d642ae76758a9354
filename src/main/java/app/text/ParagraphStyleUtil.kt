/*
 * Implements the field-by-field merge behind ParagraphStyle.merge and holds two default values.
 * The merge first tests whether each incoming value is unset or already equal to the base. Only
 * when some value would change does it build a new ParagraphStyle, and that construction can throw
 * on a negative line height.
 */
package app.text

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object ParagraphStyleUtil {

    val defaultTextDirection = 0
    /**
     * This is the same Unspecified marker that the merge reads as "keep the base value".
     */
    val defaultLineHeight = TextUnit.Unspecified

    /**
     * Merges the given values into [style]. Unspecified or null values keep the value of [style];
     * [style] itself is returned when nothing would change.
     */
    fun copyParagraphStyle(
        style: ParagraphStyle,
        textAlign: TextAlign,
        textDirection: TextDirection,
        lineHeight: TextUnit,
        textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?,
        lineHeightStyle: LineHeightStyle?,
        lineBreak: LineBreak,
        hyphens: Hyphens,
        textMotion: TextMotion?
    ): ParagraphStyle {
        // Example: base textAlign Center, with Center coming in and everything else unset, returns
        // the base. Justify coming in gives a new style with Justify and every other field taken
        // from the base.
        if ((textAlign == TextAlign.Unspecified || textAlign == style.textAlign) &&
           (lineHeight.isUnspecified || lineHeight == style.lineHeight) &&
           (textIndent == null || textIndent == style.textIndent) &&
           (textDirection == TextDirection.Unspecified || textDirection == style.textDirection) &&
           (platformStyle == null || platformStyle == style.platformStyle) &&
           (lineHeightStyle == null || lineHeightStyle == style.lineHeightStyle) &&
           (lineBreak == LineBreak.Unspecified || lineBreak == style.lineBreak) &&
           (hyphens == Hyphens.Unspecified || hyphens == style.hyphens) &&
           (textMotion == null || textMotion == style.textMotion)
        ) {
            // Callers may get back the very instance they passed in.
            return style
        } else {
            // Each field takes the incoming value unless that value is Unspecified or null, in
            // which case the base value is kept.
            return ParagraphStyle(
                textAlign = if (textAlign == TextAlign.Unspecified) style.textAlign else textAlign,
                textDirection = if (textDirection == TextDirection.Unspecified) style.textDirection else textDirection,
                lineHeight = if (lineHeight.isUnspecified) style.lineHeight else lineHeight,
                textIndent = if (textIndent == null) style.textIndent else textIndent,
                platformStyle = if (style.platformStyle != null && platformStyle == null) {
                    style.platformStyle
                } else platformStyle,
                lineHeightStyle = if (lineHeightStyle == null) style.lineHeightStyle else lineHeightStyle,
                lineBreak = if (lineBreak == LineBreak.Unspecified) style.lineBreak else lineBreak,
                hyphens = if (hyphens == Hyphens.Unspecified) style.hyphens else hyphens,
                textMotion = if (textMotion == null) {
                    style.textMotion
                } else textMotion
            )
        }
    }

}
