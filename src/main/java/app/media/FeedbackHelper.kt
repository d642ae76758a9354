/*
 * Helpers for user feedback: a platform check, string formatting, the installed version name, and
 * composing an email through a chooser started from the main activity.
 */
package app.media

import android.content.Intent
import android.net.Uri

object FeedbackHelper {
    /**
     * Case-insensitive, so "iOS" also matches.
     */
    fun isIos(): Boolean = Platform.name.equals("ios", ignoreCase = true)
    val helper = Platform

    fun formatString(format: String, vararg args: Any?): String {
        return String.format(format, *args)
    }

    val versionName: String
        get() {
            val packageInfo = AppContext.getApp().packageManager.getPackageInfo(AppContext.getApp().packageName, 0)
            // A null versionName shows as "?".
            return packageInfo.versionName ?: "?"
        }

    fun sendEmail(email: String, subject: String? = null, body: String? = null) {
        val mainActivity = AppContext.mainActivity
        val context = mainActivity
        // Set an intent to open the email chooser dialog
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        if (!subject.isNullOrBlank()) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (!body.isNullOrBlank()) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        }
        // Subject and body travel both as extras and URL-encoded in the mailto query; a null value
        // encodes to null and becomes an empty parameter.
        emailIntent.data = Uri.parse("mailto:$email?subject=${Uri.encode(subject) ?: ""}&body=${Uri.encode(body) ?: ""}")
        // Starting from the activity requires AppContext.mainActivity to be assigned; the chooser
        // has no title.
        context.startActivity(Intent.createChooser(emailIntent, null))
    }
}
