/*
 * Scan state that carries an error message, printed as Error(message=...).
 */
package app.scan

data class ErrorState(val message: String) : ScanState {
    override fun toString(): String = "Error(message=$message)"
}
