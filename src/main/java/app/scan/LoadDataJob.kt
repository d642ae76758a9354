/*
 * Loads a bitmap on the IO dispatcher from the view model's link, width and height, returning it
 * untyped.
 */
package app.scan

import app.data.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDataJob(viewModel: ScanViewModel): Any? {
    return withContext(Dispatchers.IO) {
        loadBitmap(
            viewModel.link,
            viewModel.width,
            viewModel.height
        )
    }
}
