package app.camera

import android.content.Context
import android.os.Vibrator

class VibrateAndNotify(
    private val context: Context,
    private val onText: (String) -> Unit,
    private val message: I5.h_2
) {

    suspend fun run() {
        val vibrator = context.getSystemService(
            Context.VIBRATOR_SERVICE
        ) as? Vibrator
        // Does nothing if the vibrator service is unavailable.
        vibrator?.vibrate(100L)

        val text = message.a
        onText.invoke(text)
    }
}
