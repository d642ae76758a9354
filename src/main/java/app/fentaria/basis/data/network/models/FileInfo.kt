/*
 * Serializable record of a picked file: its path, name, content kind, the picker source it came
 * from and its creation timestamp.
 */
package app.fentaria.basis.data.network.models

import app.fentaria.basis.utils.FilePicker
import kotlinx.serialization.Serializable

@Serializable
data class FileInfo(
    val path: String,
    val name: String,
    val type: Type,
    val source: FilePicker.Type,
    val createAt: Long
) {
    enum class Type {
        IMAGE,
        @Deprecated("")
        PDF
    }
}
