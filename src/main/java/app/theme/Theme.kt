/*
 * Theme values: a colour palette, the white label colour, a composition local that can turn press
 * ripples off, and an indication that draws no press feedback.
 */
package app.theme

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode

/**
 * The app's colours.
 */
object AppColors {
    val cardText = Color(0xFF1C1C1E)
    val secondaryText = Color(0xFF6E6E73)
    /**
     * Black with alpha 0x99, that is 153 of 255 or about 60 percent opaque.
     */
    val overlay = Color(0x99000000)
}

val LabelTextColor = Color.White

/**
 * Whether pressed controls show a ripple; false where the platform style has none.
 */
val LocalUseRipple = staticCompositionLocalOf { true }

/**
 * An indication that draws nothing on press.
 */
object NoIndication : IndicationNodeFactory {
    /**
     * Each call returns a fresh node that neither draws nor observes interactions.
     */
    override fun create(interactionSource: InteractionSource): DelegatableNode = object : Modifier.Node() {}

    /**
     * Identity equality means every use of NoIndication compares equal, so swapping one use for
     * another is not seen as a change.
     */
    override fun equals(other: Any?): Boolean = other === this

    /**
     * A constant hash is consistent with identity equality for this single instance.
     */
    override fun hashCode(): Int = -1
}
