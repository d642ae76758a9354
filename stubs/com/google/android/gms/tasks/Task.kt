// Stand-in for Google Play services' com.google.android.gms.tasks.Task (not served here): a task
// that is complete at once (forResult / forException), or whose work runs on a background thread
// and completes on the main thread, with the listener members the app calls. Listeners without an
// executor are called on the thread that completes the task (the main thread).
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> private constructor() {
    private var outcome: Result<T>? = null
    private val successListeners = mutableListOf<Pair<Executor?, OnSuccessListener<in T>>>()
    private val failureListeners = mutableListOf<OnFailureListener>()

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = addListener { successListeners += null to listener }

    fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> =
        addListener { successListeners += executor to listener }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = addListener { failureListeners += listener }

    private fun addListener(add: () -> Unit): Task<T> {
        synchronized(this) { add() }
        deliver()
        return this
    }

    private fun complete(result: Result<T>): Task<T> {
        synchronized(this) { outcome = result }
        deliver()
        return this
    }

    private fun deliver() {
        val (result, successes, failures) = synchronized(this) {
            val result = outcome ?: return
            Triple(result, successListeners.toList(), failureListeners.toList())
                .also { successListeners.clear(); failureListeners.clear() }
        }
        result.onSuccess { value ->
            successes.forEach { (executor, listener) ->
                if (executor == null) listener.onSuccess(value) else executor.execute { listener.onSuccess(value) }
            }
        }
        result.onFailure { error ->
            val exception = error as? Exception ?: RuntimeException(error)
            failures.forEach { it.onFailure(exception) }
        }
    }

    companion object {
        private val worker = Executors.newSingleThreadExecutor { Thread(it, "task-worker").apply { isDaemon = true } }

        fun <T> forResult(result: T): Task<T> = Task<T>().complete(Result.success(result))

        fun <T> forException(exception: Exception): Task<T> = Task<T>().complete(Result.failure(exception))

        /** Runs work on a background thread; the task completes on the main thread. */
        internal fun <T> run(work: () -> T): Task<T> {
            val task = Task<T>()
            val main = Handler(Looper.getMainLooper())
            worker.execute {
                val result = runCatching(work)
                main.post { task.complete(result) }
            }
            return task
        }
    }
}
