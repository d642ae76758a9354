package app.scan

import app.media.LocalizedStrings

internal suspend fun loadLanguageJob(viewModel: ScanViewModel) {
    // Waits for the store, then reads the current language once; later changes are not followed.
    val languageCode = LocalizedStrings.store.await().languageFlow.value
    // Only languages the recognizer supports are taken over.
    if (languageCode in supportedLanguages) {
        viewModel.languageCode = languageCode
    }
}
