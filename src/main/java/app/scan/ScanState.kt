package app.scan

/**
 * Sealed, so every state must be declared in this module and package.
 */
sealed interface ScanState
