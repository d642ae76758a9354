/*
 * Names and copies scanned pages. A copy replaces any file that already exists at the target.
 */
package app.camera

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** The time stamp in the names of scanned pages. */
internal val TimestampFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

/** Copies a scanned page into [target], dated [time]. */
internal fun copyScan(source: File, target: File, time: Long) {
    source.copyTo(target, overwrite = true)
    // The copy is stamped with the given time, in milliseconds since the epoch, instead of the
    // moment it was written.
    target.setLastModified(time)
}
