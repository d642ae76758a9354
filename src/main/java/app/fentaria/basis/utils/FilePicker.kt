/*
 * Lists the kinds of picker a feature can launch; a file remembers its picker by constant name.
 */
package app.fentaria.basis.utils

/** Pickers a feature launches; a file keeps the one it came from (FileInfo.source). */
object FilePicker {
    /** Stored by constant name inside FileInfo. */
    enum class Type {
        FILES,
        IMAGES,
        SCANNER,
        IMAGE_TEXT,
    }
}
