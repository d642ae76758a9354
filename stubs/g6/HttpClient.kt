// Stands for Ktor's client (Ktor is not on the class path here): the engine holder (i: a = itself,
// b = the OkHttp engine factory), the app's client config block (c_2.s), HttpClientConfig (g_2:
// d = the engine config block) and HttpClient (e: r = its coroutine context, whose v(key) is get;
// it holds the client's Job).
package g6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object i {
    @JvmField
    val a: Any = this

    @JvmField
    val b: Any = k6.a_2
}

object c_2 {
    @JvmField
    val s: (g_2) -> Unit = {}
}

class g_2 {
    @JvmField
    var d: (k6.c_2) -> Unit = {}
}

class e(@JvmField val engine: k6.h_2, @JvmField val config: g_2) {
    @JvmField
    val r = ClientContext(Job())
}

class ClientContext(@JvmField val job: Job) {
    fun v(key: CoroutineContext.Key<*>): Any? = if (key === Job) job else null
}
