package animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color
import graphics.Offset
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.util.packInts
import unit.IntOffset

/**
 * One-argument lambdas shared by the animation code. [id] selects what an instance does.
 */
class ValueConverter(arity: Int, val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Dispatches on id. Any id above 8 falls to the else branch. Each cast throws
     * ClassCastException when the argument has a different type.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> value as Boolean
        1 -> {
            // Converts to the interpolation space before reading components, so the vector holds
            // alpha, red, green, blue in that space and not in the color's own space.
            val color = (value as Color).convert(ColorSpaces.Oklab)
            AnimationVector4D(color.alpha, color.red, color.green, color.blue)
        }
        2 -> value
        3 -> {
            val offset = value as Offset
            AnimationVector2D(offset.x, offset.y)
        }
        4 -> {
            val vector = value as AnimationVector2D
            // Packs both float bit patterns into one long: first value in the high 32 bits.
            val packed = (vector.v1.toRawBits().toLong() shl 32) or
                (vector.v2.toRawBits().toLong() and 0xffffffffL)
            Offset(packed)
        }
        // Ignores its argument and builds a new spring spec on every call.
        5 -> spring<Any?>()
        // Ignores its argument. Both packed ints are zero.
        6 -> IntOffset(packInts(0, 0))
        // The minus applies before the division, and Int division truncates toward zero: 5 gives
        // -2, -5 gives 2. Fractions are dropped first, so 3.9 gives -1.
        7 -> -(value as Number).toInt() / 2
        8 -> -(value as Number).toInt() / 2
        else -> AnimationDefaults.defaultSegmentSpec
    }

    companion object {
        /**
         * Returns the given [Boolean] unchanged.
         */
        @JvmField
        val BooleanConverter = ValueConverter(1, 0)

        /**
         * Converts a [Color] into an [AnimationVector4D] of its alpha, red, green and blue
         * components in [ColorSpaces.Oklab].
         */
        @JvmField
        val RectConverter = ValueConverter(1, 1)

        /**
         * Returns its argument unchanged.
         */
        @JvmField
        val SizeConverter = ValueConverter(1, 2)

        /**
         * Converts an [Offset] to an [AnimationVector2D].
         */
        @JvmField
        val OffsetConverter = ValueConverter(1, 3)

        /**
         * Converts an [AnimationVector2D] back to an [Offset].
         */
        @JvmField
        val PaddingConverter = ValueConverter(1, 4)

        /**
         * Returns a default [spring] spec for any segment.
         */
        @JvmField
        val AlignmentConverter = ValueConverter(1, 5)

        /**
         * Returns a zero [IntOffset] for any input.
         */
        @JvmField
        val FlowConverter = ValueConverter(1, 6)

        /**
         * Returns minus half of the given number.
         */
        @JvmField
        val ShapeConverter = ValueConverter(1, 7)

        /**
         * Returns minus half of the given number.
         */
        @JvmField
        val ColorConverter = ValueConverter(1, 8)

        /**
         * Returns [AnimationDefaults.defaultSegmentSpec] for any segment.
         */
        @JvmField
        val StateConverter = ValueConverter(1, 9)
    }
}
