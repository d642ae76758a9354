/*
 * Shows each scanner error as a long toast. The toast is posted through runOnUiThread, so it
 * appears on the UI thread whichever thread reports the error. A null message falls back to the
 * error's toString.
 */
package app.errors

import android.app.Activity
import android.content.Context
import android.widget.Toast

/** The scanner's error callback: shows the error's message on the activity. */
class ScanErrorCallback(
    private val kind: Int,
    private val activity: Activity,
    private val context: Context,
) : u3.ErrorCallback {
    override fun onError(error: Throwable) {
        activity.runOnUiThread {
            Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
