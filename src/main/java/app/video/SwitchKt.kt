/*
 * Draws an animated toggle switch that keeps its own checked state, changed by taps, horizontal
 * drags and the checked parameter. Local changes are reported through onCheckedChange, while a new
 * checked value from the caller overwrites the local one. Track color and thumb offset animate
 * toward the current state, and thumb size, padding and checked color differ when
 * FeedbackHelper.isIos() returns true.
 */
package app.video

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.media.FeedbackHelper

private val SwitchCheckedColor = Color(0xFF32D74B)
private val SwitchUncheckedLightColor = Color(0xFFCFCFCF)

/**
 * Simple toggle switch.
 *
 * @param modifier Modifier
 * @param checked Whether the switch is on
 * @param onCheckedChange Called when toggled
 */
@Composable
fun Switch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Seeded only once from checked, because remember keeps later parameter values from resetting
    // it, so the second effect below syncs it.
    val checkedState = remember { mutableStateOf(checked) }
    val isChecked = checkedState.value
    // Runs each time the local state flips and reports only when it differs from the parameter, so
    // a value pushed in by the caller through the other effect is not echoed back, and the first
    // composition reports nothing.
    LaunchedEffect(isChecked) {
        if (checkedState.value != checked) onCheckedChange(checkedState.value)
    }
    LaunchedEffect(checked) {
        checkedState.value = checked
    }
    // With indication null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .size(width = 51.dp, height = 31.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                checkedState.value = !checkedState.value
            }
            .pointerInput(Unit, remember { PointerInputLoop(checkedState) })
    ) {
        // Uses the fixed green when FeedbackHelper.isIos() is true, and the theme primary color
        // otherwise.
        val checkedColor = if (FeedbackHelper.isIos()) SwitchCheckedColor else MaterialTheme.colors.primary
        val uncheckedColor = if (MaterialTheme.colors.isLight) SwitchUncheckedLightColor else Color.DarkGray
        val trackColor by animateColorAsState(
            targetValue = if (checkedState.value) checkedColor else uncheckedColor,
            label = "ColorAnimation"
        )
        Box(Modifier.align(Alignment.Center).fillMaxSize().background(trackColor, CircleShape))
        val thumbOffset by animateDpAsState(
            targetValue = if (checkedState.value) 20.dp else 0.dp,
            label = "DpAnimation"
        )
        // Example: in the 51 by 31 dp track, the iOS-style thumb is 27 dp with 2 dp padding, so 2
        // + 27 + 20 + 2 = 51 when on. The other thumb is 23 dp with 4 dp padding, so 4 + 23 + 20 +
        // 4 = 51.
        Surface(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(if (FeedbackHelper.isIos()) 2.dp else 4.dp)
                .size(if (FeedbackHelper.isIos()) 27.dp else 23.dp)
                .offset(x = thumbOffset),
            shape = CircleShape,
            color = Color.White,
            elevation = 2.dp
        ) {}
    }
}
