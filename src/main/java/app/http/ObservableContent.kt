package app.http

import g7.d0_2
import h4.L5_2
import io.ktor.utils.io.ByteReadChannel
import s6.k_2
import t6.b_2
import t6.c_2
import t6.d_2
import V6.f_2

class ObservableContent(
    val delegate: d_2,
    val callContext: d0_2,
    val listener: f_2<*, *, *, *>,
) : c_2() {

    /**
     * The source channel is picked once, at construction, from the delegate's concrete type.
     */
    val channel: ByteReadChannel = when (delegate) {
        is b_2 -> {
            L5_2.a(delegate.d())
        }
        is q6.c_2 -> ByteReadChannel.Empty
        is c_2 -> delegate.d()
    }

    override fun c(): k_2 = delegate.c()

    override fun b(): s6.d_2? = delegate.b()

    override fun a(): Long? = delegate.a()

    /**
     * Each call wraps that same channel with the delegate's length and the listener.
     */
    override fun d(): ByteReadChannel =
        q6.b_2.a(channel, callContext, delegate.a(), listener)
}
