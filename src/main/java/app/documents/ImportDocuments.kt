/*
 * Converts each document to its string form before scanImages copies it; each result is passed on
 * to callback.
 */
package app.documents

import app.camera.scanImages

/** Copies the scanned pages (image URIs) into the app's files and hands their FileInfos on. */
suspend fun importDocuments(documents: List<*>, callback: (Any?) -> Any?) {
    scanImages(documents.map { it.toString() }) { callback(it) }
}
