package app.camera

import kotlinx.coroutines.flow.FlowCollector

// Passes every emitted id on to the analytics SDK as its user id.
public object UserIdCollector : FlowCollector<String> {

    /**
     * No filtering: repeated or empty ids are set again, each one replacing the last.
     */
    override suspend fun emit(value: String) {
        val id = value
        val amplitude = Analytics.analyticsClient.amplitude
        amplitude.setUserId(id)
    }
}
