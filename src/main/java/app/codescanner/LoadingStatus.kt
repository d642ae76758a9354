/*
 * Forms the scanner's states into one sealed family. Idle is the interface's companion object, so
 * LoadingStatus.Idle is a single shared instance. ScanResult is another name for ScanResultState.
 */
package app.codescanner

/** What the code scanner shows: the camera (Idle), the permission request, or a decoded code. */
sealed interface LoadingStatus {
    /** The camera permission is held and the camera looks for a code. */
    companion object Idle : LoadingStatus
}

/** The camera permission is missing: the screen asks for it. */
data object LoadStatus : LoadingStatus

/** A decoded code: the title and button label shown, and the raw text its action uses. */
data class ScanResultState(val title: String, val button: String, val rawValue: String) : LoadingStatus

typealias ScanResult = ScanResultState
