/*
 * Keeps the document list in a state flow, mirrored as JSON under one SharedPreferences key, plus
 * the selected paths as a snapshot list. Assigning settings loads the stored list. add and remove
 * both go through store, which updates the flow and writes the JSON back, so the flow and the
 * preferences stay in step.
 */
package app.files.ui

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import app.fentaria.basis.data.network.models.FileInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The document files (newest first), kept in the settings, and the paths selected among them. */
object FileCache {
    val files = MutableStateFlow<List<FileInfo>>(emptyList())

    /** Selected paths in selection order. */
    @JvmField
    val selectedFiles = mutableStateListOf<String>()
    /**
     * The same list object as selectedFiles, not a copy.
     */
    val pageData get() = selectedFiles

    /** Setting the settings reads the stored file list from them. */
    var settings: SharedPreferences? = null
        set(value) {
            field = value
            // With no settings or no stored value, the list is empty.
            files.value = value?.getString(FILES_KEY, null)?.let { Json.decodeFromString<List<FileInfo>>(it) }.orEmpty()
        }

    /** Puts [added] in front; a path is listed once, so a file added again moves to the front. */
    fun add(added: List<FileInfo>) = store((added + files.value).distinctBy { it.path })

    fun remove(paths: List<String>) {
        // Removed paths also leave the selection, so no selected path refers to a dropped file.
        selectedFiles.removeAll(paths)
        store(files.value.filter { it.path !in paths })
    }

    private fun store(list: List<FileInfo>) {
        files.value = list
        // apply writes in the background. While settings is still null, only the in-memory flow
        // changes.
        settings?.edit()?.putString(FILES_KEY, Json.encodeToString(list))?.apply()
    }

    private const val FILES_KEY = "files"
}

typealias FilesState = FileCache
