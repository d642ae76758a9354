// Stand-ins for the Play Core task internals that settings/AppActions.kt drives by their obfuscated
// names: a task (n_2) with its listener queue (m_2), its completion source (g_2), a failed task
// (i.d), the completion listener (c_2) and an executor-bound listener (l_2).
package p4

import java.util.concurrent.Executor

class n_2 {
    @JvmField val b = m_2(this)

    @Volatile var complete = false
    var result: Any? = null
        private set
    var exception: Exception? = null
        private set

    val isSuccessful: Boolean get() = complete && exception == null

    fun succeed(value: Any?) = finish { result = value }

    fun fail(e: Exception) = finish { exception = e }

    private fun finish(set: () -> Unit) {
        synchronized(this) {
            check(!complete) { "Task is already complete" }
            set()
            complete = true
        }
        b.flush()
    }

    /** Runs the queued listeners once the task is complete. */
    fun o() {
        if (complete) b.flush()
    }
}

class m_2(private val task: n_2) {
    private val queue = ArrayDeque<l_2>()

    fun j(listener: l_2) = synchronized(this) { queue.addLast(listener) }

    fun flush() {
        while (true) {
            val next = synchronized(this) { queue.removeFirstOrNull() } ?: return
            next.run(task)
        }
    }
}

class g_2 {
    @JvmField val a = n_2()
}

object i {
    @JvmStatic
    fun d(e: Exception): n_2 = n_2().apply { fail(e) }
}

fun interface c_2 {
    fun a(task: n_2)
}

class l_2(private val executor: Executor, private val listener: c_2) {
    fun run(task: n_2) = executor.execute { listener.a(task) }
}
