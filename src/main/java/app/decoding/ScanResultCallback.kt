/*
 * Turns each decode into a coroutine on the main dispatcher that runs VibrateAndNotify with the
 * context, onResult and the result. Each hit overwrites jobRef with its new job, so jobRef always
 * holds the latest one. kind is never read.
 */
package app.decoding

import android.content.Context
import app.camera.VibrateAndNotify
import com.google.zxing.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The scanner's decode callback: each hit vibrates and hands its text on; the job is kept in jobRef. */
class ScanResultCallback(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val context: Context,
    private val onResult: (String) -> Unit,
    private val kind: Int,
) : u3.DecodeCallback {
    override fun onDecoded(result: Result) {
        // Each hit builds its own scope, so the only handle on the job is jobRef.
        jobRef.element = CoroutineScope(Dispatchers.Main).launch {
            VibrateAndNotify(context, onResult, result).run()
        }
    }
}
