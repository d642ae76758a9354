// Stands for Ktor's io.ktor.http.content.OutgoingContent (d_2) with its ByteArrayContent (b_2)
// and ReadChannelContent (c_2) kinds: a = contentLength, b = contentType, c = headers,
// d = bytes() or readFrom(). Ktor's client is not on the class path; these are the plain shapes
// the ObservableContent copy builds on.
package t6

import io.ktor.utils.io.ByteReadChannel

sealed class d_2 {
    open fun a(): Long? = null

    open fun b(): s6.d_2? = null

    open fun c(): s6.k_2 = s6.k_2()
}

abstract class b_2 : d_2() {
    abstract fun d(): ByteArray
}

abstract class c_2 : d_2() {
    abstract fun d(): ByteReadChannel
}
