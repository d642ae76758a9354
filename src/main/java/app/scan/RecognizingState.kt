/*
 * Scan state that carries an image, printed as Recognizing(image=...).
 */
package app.scan

data class RecognizingState(val image: g0.BitmapImage) : ScanState {
    override fun toString(): String = "Recognizing(image=$image)"
}
