/*
 * Bundles the alignment, size function, finite animation spec and clip flag of a size change into
 * one value with data-class equality.
 */
package animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment

/**
 * Holds the parameters of an animated size change.
 */
data class ChangeSizeModifier(
    val alignment: Alignment,
    val size: (Any?) -> Any?,
    val animationSpec: FiniteAnimationSpec<*>,
    val clip: Boolean
) {
    /**
     * Prints under the name ChangeSize rather than the class name.
     */
    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
