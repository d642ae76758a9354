package app.analytics

import android.app.Application
import com.amplitude.android.Amplitude

/** The Amplitude client together with the application it was built for. */
class AnalyticsClient(val application: Application, val amplitude: Amplitude)
