package app.i18n

import callbacks.ResourcesCallback
import collectors.LambdaCollector

/**
 * Collects [StringResources.preferenceFlow] and hands each value to a callback on [state].
 */
class LanguageCollector(val state: StringResources) {

    suspend fun collect() {
        // Collecting a StateFlow never completes normally, so this suspends until its coroutine is
        // cancelled.
        state.preferenceFlow.collect(LambdaCollector(ResourcesCallback(state, 5), 2))
    }
}
