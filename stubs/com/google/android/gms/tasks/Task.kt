// Stands for Play services' Task (com.google.android.gms.tasks, not served): work that runs on a
// background thread; its listeners are called on the main thread, as the real ones are.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> internal constructor(work: () -> T) {
    private var outcome: Result<T>? = null
    private val successListeners = mutableListOf<OnSuccessListener<in T>>()
    private val failureListeners = mutableListOf<OnFailureListener>()

    init {
        val main = Handler(Looper.getMainLooper())
        worker.execute {
            val result = runCatching(work)
            main.post {
                outcome = result
                deliver()
            }
        }
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        successListeners += listener
        deliver()
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        failureListeners += listener
        deliver()
        return this
    }

    private fun deliver() {
        val result = outcome ?: return
        result.onSuccess { value -> successListeners.forEach { it.onSuccess(value) } }
        result.onFailure { error ->
            val exception = error as? Exception ?: RuntimeException(error)
            failureListeners.forEach { it.onFailure(exception) }
        }
        successListeners.clear()
        failureListeners.clear()
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "task-worker").apply { isDaemon = true } }
    }
}
