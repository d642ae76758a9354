// Stands for the suspend lambda awaitEachGesture hands to awaitPointerEventScope: the gesture
// block and the coroutine context it runs in.
package w

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class Z_2(
    @JvmField val block: (Any?, Any?) -> Any?,
    @JvmField val context: CoroutineContext,
    @JvmField val completion: Continuation<Any?>?,
)
