/*
 * Painter that draws a source rectangle of a bitmap, scaled to fill the draw scope. The packed
 * source offset and size are validated once at construction. Alpha and color filter arrive through
 * the base class hooks, which this class accepts, so the base never sets up a paint or layer for
 * them. onDraw passes them with the filter quality to the image draw call. Equality and hashing
 * cover the image, source rectangle and filter quality, but not alpha or color filter.
 */
package app.painter

import S0.h_2
import S0.j_2

import com.google.android.gms.internal.play_billing.T_2

import f0.BoxedSize

import g0.BitmapImage
import androidx.compose.ui.graphics.ColorFilter
import g0.FilterQualities

import h4.PackedIntSizes

import x0.NodeDrawScope

public class BitmapPainter(
    val image: BitmapImage,
    val srcOffset: Long,
    val srcSize: Long
) : Painter() {
    var alpha = 1.0f
    var colorFilter: ColorFilter? = null
    /**
     * Quality code as toString names it: 0 None, 1 Low, 2 Medium, 3 High; defaults to Low.
     */
    var filterQuality: Int = 1
    private val intrinsicSize: Long

    /**
     * Covers the whole bitmap: offset 0 and the bitmap's own width and height.
     */
    constructor(image: BitmapImage) : this(image, 0L, PackedIntSizes.intSize(image.bitmap.width, image.bitmap.height))

    init {
        // Offset and size are packed as two 32-bit ints: x/width in the high half, y/height in the low half.
        val srcWidth = (this.srcSize shr 32).toInt()
        val srcHeight = (this.srcSize and 0xffffffffL).toInt()
        // Requires non-negative offset coordinates and a non-negative size no larger than the
        // bitmap; for example, a 100x50 bitmap rejects a width of 101.
        if ((this.srcOffset shr 32).toInt() < 0 || (this.srcOffset and 0xffffffffL).toInt() < 0 || srcWidth < 0 || srcHeight < 0 || srcWidth > this.image.bitmap.width || srcHeight > this.image.bitmap.height
        ) {
            throw IllegalArgumentException("Failed requirement.")
        }
        this.intrinsicSize = this.srcSize
    }

    override fun onSetAlpha(alpha: Float): Boolean {
        // Returning true tells Painter.draw that onDraw applies the alpha, so no paint or layer is
        // used for it.
        this.alpha = alpha
        return true
    }

    override fun onSetColorFilter(colorFilter: ColorFilter?): Boolean {
        // Returning true keeps the filter out of the base class paint, as with alpha.
        this.colorFilter = colorFilter
        return true
    }

    override fun getIntrinsicSize(): Long {
        // Converts the packed int source size into the packed size form the caller expects.
        return PackedIntSizes.toSize(this.intrinsicSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BitmapPainter) {
            return false
        }
        return this.image == other.image && h_2.a(
            this.srcOffset,
            other.srcOffset
        ) && j_2.a(this.srcSize, other.srcSize) && FilterQualities.areEqual(
            this.filterQuality,
            other.filterQuality
        )
    }

    /**
     * Combines the same four fields that equals compares, using the multiplier 31.
     */
    override fun hashCode(): Int {
        return (((((this.image.hashCode() * 31) + this.srcOffset.hashCode()) * 31) + this.srcSize.hashCode()) * 31) + this.filterQuality
    }

    override fun onDraw(drawScope: NodeDrawScope) {
        // The destination is the scope size rounded to whole pixels; for example, 120.6 x 80.4
        // becomes 121 x 80.
        val dstSize = PackedIntSizes.intSize(Math.round(BoxedSize.width(drawScope.packedSize())), Math.round(BoxedSize.height(drawScope.packedSize())))
        val alpha = this.alpha
        val colorFilter = this.colorFilter
        val filterQuality = this.filterQuality
        val srcOffset = this.srcOffset
        val srcSize = this.srcSize
        T_2.g(drawScope, image, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality, 328)
    }

    override fun toString(): String {
        val filterQuality = this.filterQuality
        return "BitmapPainter(" + "image=" + this.image + ", " + "srcOffset=" + h_2.d(
            this.srcOffset
        ) + ", " + "srcSize=" + j_2.d(this.srcSize) + ", " + "filterQuality=" + (if (FilterQualities.areEqual(
                filterQuality,
                0
            )
        ) "None" else if (FilterQualities.areEqual(
                filterQuality,
                1
            )
        ) "Low" else if (FilterQualities.areEqual(
                filterQuality,
                2
            )
        ) "Medium" else if (FilterQualities.areEqual(
                filterQuality,
                3
            )
        ) "High" else "Unknown") + ')'
    }
}
