// Stands for Firebase Crashlytics settings: the JSON transform (f_2.h = buildFromJson),
// Settings (c_2), Settings.SessionData (b_2) and Settings.FeatureFlagData (a_2).
package T4

import org.json.JSONException
import org.json.JSONObject

interface f_2 {
    @Throws(JSONException::class)
    fun h(currentTimeProvider: d5.d_2, json: JSONObject): c_2
}

class c_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: b_2,
    @JvmField val featureFlagData: a_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)

class b_2(@JvmField val maxCustomExceptionEvents: Int)

class a_2(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
