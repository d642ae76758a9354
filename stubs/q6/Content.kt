// Stands for Ktor client's NoContent (c_2) and ByteReadChannel.observable (b_2.a). Without Ktor
// here, observable hands the channel on as it is and reports no progress.
package q6

import g7.d0_2
import io.ktor.utils.io.r_2
import io.ktor.utils.io.s_2

object c_2 : t6.c_2() {
    override fun d(): s_2 = r_2.b.value
}

object b_2 {
    @JvmStatic
    fun a(channel: s_2, callContext: d0_2, contentLength: Long?, listener: (Nothing, Nothing, Nothing) -> Any?): s_2 = channel
}
