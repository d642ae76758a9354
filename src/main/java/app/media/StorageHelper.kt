/*
 * Holds lazily built shared values and starts saving files to the media store. On releases before
 * API 29 it first asks for the storage write permission. With permission it launches ScanFilesJob
 * on the IO dispatcher. Otherwise it requests the permission and schedules DelayedMediaScanJob,
 * which calls saveFiles again after a second.
 */
package app.media

import android.os.Build

import androidx.lifecycle.coroutineScope

import app.camera.CameraController
import app.factory.ValueFactory

import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object StorageHelper {
    /**
     * Each value is built by a ValueFactory on first access and then cached; default lazy is
     * synchronized, so concurrent first reads build it only once.
     */
    val pdfService: Lazy<Any> = lazy(ValueFactory(21))
    val deviceInfo: Lazy<Any> = lazy(ValueFactory(22))
    val cameraController = CameraController
    val subscriptionManager: Lazy<Any> = lazy(ValueFactory(23))
    @Suppress("UNCHECKED_CAST")
    val lazyPdfService = subscriptionManager as Lazy<java.text.DateFormat>

    fun saveFiles(files: List<String>) {
        val mainActivity = AppContext.mainActivity
        val context = AppContext.getApp()
        // On API 29+ the permission check is skipped; 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) == 0
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                ScanFilesJob(files).run()
            }
        } else {
            val requestPermissionLauncher = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            // Request code 0. The answer is not awaited here; the delayed job checks again, and if
            // permission is still missing it does nothing and no further retry happens.
            mainActivity.requestPermissions(requestPermissionLauncher, 0)
            val scope = mainActivity.lifecycle.coroutineScope
            val delayedScan = DelayedMediaScanJob(files)
            // Retry once the permission dialog has had time to be answered.
            scope.launchWhenCreated {
                // Starts once the activity is at least CREATED and is cancelled when the activity
                // is destroyed, which drops the retry.
                delayedScan.run()
            }
        }

    }


}
