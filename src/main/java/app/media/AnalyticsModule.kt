/*
 * Lazily builds the analytics client around an Amplitude instance whose key comes from the app's
 * string resources; the first access needs AppContext's application.
 */
package app.media

import app.analytics.AnalyticsClient
import app.fentaria.basis.R
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

/** Builds the Amplitude client once, for the running application. */
object AnalyticsModule {
    val analyticsClient: AnalyticsClient by lazy {
        val app = AppContext.getApp()
        AnalyticsClient(app, Amplitude(Configuration(app.getString(R.string.amplitude_api_key), app)))
    }
}
