/*
 * Collects the PDF cache flow into a ConfigCollector wrapping a handler bound to this view model.
 */
package app.subscription2

import app.camera.ConfigCollector
import app.core.TaggedFlowCollector as CacheUpdateHandler
import app.media.PdfManager

internal class ObserverJob(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        PdfManager
            .cacheFlow
            .collect(ConfigCollector(CacheUpdateHandler(viewModel, 6), 5))
    }
}
