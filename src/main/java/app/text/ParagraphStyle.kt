/*
 * Holds the paragraph layout settings for Compose text, with value equality. merge passes another
 * style's values to ParagraphStyleUtil.copyParagraphStyle. That call lets each of those values
 * override this one unless it is Unspecified or null. It can hand back this same instance. Any new
 * instance goes through the constructor's line-height check again.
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

class ParagraphStyle(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?,
) {
    init {
        // Unspecified is allowed explicitly because its value is NaN, which fails >= 0. A height
        // of -2.sp throws IllegalStateException with the message "lineHeight can't be negative
        // (-2.0)".
        check(lineHeight == TextUnit.Unspecified || lineHeight.value >= 0f) {
            "lineHeight can't be negative (${lineHeight.value})"
        }
    }

    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // Returns this instance itself, not a copy.
        if (other == null) return this
        // Example: if this style is centered and other has only Unspecified or null values, the
        // call returns this instance unchanged.
        return ParagraphStyleUtil.copyParagraphStyle(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion,
        )
    }

    /**
     * Compares the same nine fields that hashCode uses, so equal styles always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false
        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false
        return true
    }

    /**
     * Each null field adds 0 before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(textAlign=$textAlign, textDirection=$textDirection, lineHeight=$lineHeight, " +
            "textIndent=$textIndent, platformStyle=$platformStyle, lineHeightStyle=$lineHeightStyle, " +
            "lineBreak=$lineBreak, hyphens=$hyphens, textMotion=$textMotion)"
    }
}
