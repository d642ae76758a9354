// Stand-in for Google Play services' com.google.android.gms.tasks.TaskExecutors (not served here):
// MAIN_THREAD runs a listener on the main looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val MAIN_THREAD: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
