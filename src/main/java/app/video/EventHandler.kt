/*
 * Shows the message as a short toast, then clears the snackbar message so it is not shown a second
 * time.
 */
package app.video

import android.widget.Toast
import app.media.AppContext
import events.AppEvents

/** Shows a message the app posted, once. */
fun handleEvent(message: String) {
    Toast.makeText(AppContext.getApp(), message, Toast.LENGTH_SHORT).show()
    AppEvents.snackbarMessage.value = null
}
