/*
 * Drives a float Animatable through repeated wiggle bursts with 6 s pauses between them, until its
 * coroutine is cancelled.
 */
package app.paywall

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Waits 6 s, swings to -4, then wiggles between -4 and 4 before settling back at 0
internal suspend fun CoroutineScope.shimmerLoop(shimmerAnim: Animatable<Float, AnimationVector1D>) {
    if (!isActive) return
    delay(6_000L)
    shimmerAnim.animateTo(
        8f / -2,
        tween(70 / 2, easing = LinearEasing)
    )

    while (true) {
        // There are five reversing 70 ms legs starting from -4, and an odd count ends at 4, so the
        // burst lasts 350 ms before the 35 ms return to 0.
        shimmerAnim.animateTo(
            8f / 2,
            animationSpec = repeatable(
                iterations = 5,
                animation = tween(70, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        shimmerAnim.animateTo(0f, tween(70 / 2, easing = LinearEasing))
        // The loop has no other exit, and cancellation also ends it, because delay or animateTo
        // throws.
        if (!isActive) return
        delay(6_000L)
        shimmerAnim.animateTo(
            8f / -2,
            tween(70 / 2, easing = LinearEasing)
        )
    }
}
