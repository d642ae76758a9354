// A device stand-in for the phone's camera behind the code scanner: a run shows it a picture and
// every scanner whose preview is running gets that picture as a preview frame.
package u3

import android.graphics.Bitmap
import java.util.concurrent.CopyOnWriteArrayList

object StandInCamera {
    private val scanners = CopyOnWriteArrayList<i>()

    val isPreviewing: Boolean get() = scanners.isNotEmpty()

    fun show(picture: Bitmap) = scanners.forEach { it.onFrame(picture) }

    internal fun open(scanner: i) = scanners.addIfAbsent(scanner)

    internal fun close(scanner: i) = scanners.remove(scanner)
}
