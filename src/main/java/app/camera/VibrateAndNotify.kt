/*
 * Vibrates for 100 ms when a Vibrator service is available, then passes the decoded text of the
 * ZXing Result to the callback.
 */
package app.camera

import android.content.Context
import android.os.Vibrator
import com.google.zxing.Result

class VibrateAndNotify(
    private val context: Context,
    private val onText: (String) -> Unit,
    private val message: Result
) {

    suspend fun run() {
        val vibrator = context.getSystemService(
            Context.VIBRATOR_SERVICE
        ) as? Vibrator
        vibrator?.vibrate(100L)

        val text = message.text
        onText.invoke(text)
    }
}
