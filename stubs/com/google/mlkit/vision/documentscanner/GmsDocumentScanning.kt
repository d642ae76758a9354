// Stand-in for ML Kit's document scanner (not served here), a device: the start intent it hands out
// goes to ACTION_SCAN as an activity result request, and the pages come back as the activity result
// a run supplies (GmsDocumentScanningResult).
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GmsDocumentScanner internal constructor(val options: GmsDocumentScannerOptions) {
    fun getStartScanIntent(activity: Activity): Task<IntentSender> {
        // Targets the app's own package, whereas ML Kit's intent opens Google's scanner UI.
        val intent = Intent(GmsDocumentScanning.ACTION_SCAN).setPackage(activity.packageName)
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE).intentSender)
    }
}

object GmsDocumentScanning {
    const val ACTION_SCAN = "com.google.mlkit.vision.documentscanner.SCAN"

    fun getClient(options: GmsDocumentScannerOptions) = GmsDocumentScanner(options)
}
