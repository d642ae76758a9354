package app.files.ui

import app.media.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class SessionInitializer(
    private val files: Flow<*>,
) {
    suspend fun run() {
        // Wait for the loaded settings before observing the file flows
        FilesState.settings = SettingsStore.settings.await()
        // The values are discarded. This suspends while both flows are collected and returns only
        // when both complete.
        combine(FilesState.files, files) { _, _ -> }.collect()
    }
}
