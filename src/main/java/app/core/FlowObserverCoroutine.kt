package app.core

import frameclock.ComposeHelpers
import frameclock.FrameCallback
import kotlin.coroutines.coroutineContext

suspend fun flowObserverCoroutine(layoutState: TextInputAdapter, sink: InputManagerWrapper) {
    // One frame is awaited before the trigger flow is read.
    ComposeHelpers.frameClock(coroutineContext).withFrame(FrameCallback(0, SinkFunction.numberSink))
    // A null trigger ends the coroutine without collecting anything.
    val trigger = layoutState.stylusTrigger() ?: return
    trigger.collect(TaggedFlowCollector(sink, 0))
}
