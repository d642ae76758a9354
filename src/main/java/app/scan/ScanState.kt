package app.scan

/**
 * Sealed, so every state must be declared in this module and package.
 */
sealed interface ScanState {
    /** The picture is being loaded. */
    data object Loading : ScanState

    /** The picture holds no text. */
    data object Empty : ScanState
}
