// Stands for androidx.profileinstaller's DiagnosticsCallback (b = onResultReceived,
// f = the compressed-profile diagnostic).
package m4

import java.io.Serializable

interface H_2 {
    fun b(code: Int, data: Serializable?)

    fun f()
}
