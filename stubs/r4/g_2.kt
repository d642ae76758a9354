// Stand-in for the Play review request runnable posted to the service connection's handler.
package r4

import q4.d_2
import q4.f_2

class g_2(
    private val connection: f_2.Connection,
    private val source: p4.g_2,
    private val result: p4.g_2,
    private val callback: d_2,
) : Runnable {
    override fun run() = callback.request(connection.context)
}
