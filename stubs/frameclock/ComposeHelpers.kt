// Stands for Compose runtime's frame clock access: ComposeHelpers.frameClock(context) is
// context.monotonicFrameClock, withFrame is withFrameNanos, FrameCallback is withFrameMillis'
// wrapper that hands the frame time in milliseconds on.
@file:OptIn(ExperimentalComposeApi::class)

package frameclock

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

object ComposeHelpers {
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
}

class FrameClock(@JvmField val clock: MonotonicFrameClock) {
    suspend fun <R> withFrame(callback: FrameCallback<R>): R = clock.withFrameNanos(callback)
}

class FrameCallback<R>(@JvmField val kind: Int, @JvmField val onFrame: (Long) -> R) : (Long) -> R {
    override fun invoke(frameTimeNanos: Long): R = onFrame(frameTimeNanos / 1_000_000)
}
