/*
 * Waits one second, then forwards the files to StorageHelper.saveFiles only on API 29+ or when the
 * write permission (0 is PERMISSION_GRANTED) has been granted; otherwise it does nothing.
 */
package app.media

import android.os.Build

import androidx.core.content.ContextCompat

import kotlinx.coroutines.delay

internal class DelayedMediaScanJob(private val files: List<String>) {
    suspend fun run() {
        delay(1000)
        val app = AppContext.getApp()
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(app, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            StorageHelper.saveFiles(this.files)
        }
    }
}
