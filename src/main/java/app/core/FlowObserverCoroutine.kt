/*
 * Waits for one frame, then starts stylus handwriting whenever the adapter's trigger emits;
 * returns early without a trigger.
 */
package app.core

import androidx.compose.runtime.withFrameMillis

suspend fun flowObserverCoroutine(layoutState: TextInputAdapter, sink: InputManagerWrapper) {
    withFrameMillis(SinkFunction.numberSink)
    val trigger = layoutState.stylusTrigger() ?: return
    trigger.collect(TaggedFlowCollector(sink, 0))
}
