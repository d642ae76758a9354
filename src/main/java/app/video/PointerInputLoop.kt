/*
 * Turns horizontal drags into the switch's on/off state: each nonzero drag step sets it on when
 * moving right and off when moving left, and zero steps leave it unchanged.
 */
package app.video

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Sets the switch state from horizontal drags.
 */
class PointerInputLoop(val state: MutableState<Boolean>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures { _, dragAmount ->
            if (dragAmount != 0f) state.value = dragAmount > 0
        }
    }
}
