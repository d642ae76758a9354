/*
 * Reports whether the device lacks the printing system feature, checked through the application's
 * package manager.
 */
package config

import android.content.pm.PackageManager
import app.media.AppContext

object BuildFlags {
    val current get() = this

    /** A device without printing has no print action. */
    fun isRestricted() = !AppContext.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_PRINTING)
}
