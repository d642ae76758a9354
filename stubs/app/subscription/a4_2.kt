// Stands for kotlin.coroutines.intrinsics.intercepted() under the obfuscated name the channel
// copy calls.
package app.subscription

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object a4_2 {
    @JvmStatic
    fun <T> b(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
