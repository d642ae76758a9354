// Stands for Ktor's OkHttp engine (Ktor's client is not on the class path): the OkHttp engine
// factory (a_2), OkHttpEngine (h_2: r = its config, w = the shared client prototype, close()
// marks it closed), OkHttpConfig (c_2: a = the client builder block, b = clientCacheSize) and the
// default, empty builder block (b_2.p).
package k6

object a_2

class c_2 {
    @JvmField
    var a: (y7.o_2) -> Unit = b_2.p

    @JvmField
    var b = 10
}

object b_2 {
    @JvmField
    val p: (y7.o_2) -> Unit = {}
}

class h_2(@JvmField val r: c_2) {
    @JvmField
    var closed = false

    /**
     * Only sets the flag; Ktor's engine also shuts down its OkHttp clients.
     */
    fun close() {
        closed = true
    }

    companion object {
        @JvmField
        val w: Lazy<Any?> = lazy { y7.p_2(y7.o_2()) }
    }
}
