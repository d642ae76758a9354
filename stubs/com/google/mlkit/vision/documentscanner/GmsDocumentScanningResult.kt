// Stand-in for ML Kit's document scanner result (not served here): the page image URIs that come
// back in the activity result intent, under EXTRA_PAGES.
package com.google.mlkit.vision.documentscanner

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

class GmsDocumentScanningResult private constructor(val pages: List<Page>) {
    class Page(val imageUri: Uri)

    companion object {
        const val EXTRA_PAGES = "com.google.mlkit.vision.documentscanner.PAGES"

        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? {
            val uris = intent?.let { IntentCompat.getParcelableArrayListExtra(it, EXTRA_PAGES, Uri::class.java) } ?: return null
            return GmsDocumentScanningResult(uris.map(::Page))
        }
    }
}
