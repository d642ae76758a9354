/*
 * Performs one of three actions, chosen by kind, when it is invoked with three arguments. Kinds 0
 * and 1 pass a value to the handler in the receiver channel's p through a_2.a with the given
 * context, and kind 1 first unwraps a ChannelResult. Any other kind passes the receiver view,
 * together with an object that c0.a_2 builds from the view's density, its font scale, the packed
 * size and the block, to K_2.a.a, and returns that call's result.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import android.os.Build
import android.view.View
import kotlin.jvm.internal.r_2
import l7.a_2
import y0.K_2

class UndeliveredHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
): r_2(arity, flags, owner, receiver, name, signature) , Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val cause = p1 as Throwable
                val value = p2
                val context = p3 as CoroutineContext
                // p must be non-null at this point, or the !! throws.
                a_2.a((receiver as g_2<*>).p!!, value, context)
            }
            1 -> {
                val cause = p1 as Throwable
                val value = (p2 as ChannelResult<*>).holder
                val context = p3 as CoroutineContext
                // unwrapValue turns any m_2 marker, such as a closed token, into null, which the
                // !! then rejects, so only real values reach the handler.
                a_2.a((receiver as g_2<*>).p!!, ChannelResult.unwrapValue<Any>(value)!!, context)
            }
            else -> {
                val size = (p2 as f0.BoxedSize).packedValue
                val block = p3 as Function1<*, *>
                val view: View = receiver as y0.u_2
                val resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val shadowBuilder = c0.a_2(androidx.compose.ui.unit.Density(density, fontScale), size, block)
                if (Build.VERSION.SDK_INT < 24) {
                    throw NullPointerException()
                }
                return K_2.a.a(view, null, shadowBuilder)
            }
        }
        // Kinds 0 and 1 return Unit.
        return Unit
    }
}
