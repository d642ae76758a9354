// Stands for Firebase Crashlytics settings (Crashlytics is not served here): the JSON transform
// (SettingsJsonTransform.buildFromJson), Settings, Settings.SessionData and
// Settings.FeatureFlagData.
package com.google.firebase.crashlytics.internal.settings

import org.json.JSONException
import org.json.JSONObject

interface SettingsJsonTransform {
    @Throws(JSONException::class)
    fun buildFromJson(currentTimeProvider: d5.d_2, json: JSONObject): Settings
}

class Settings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: SessionData,
    @JvmField val featureFlagData: FeatureFlagData,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
) {
    class SessionData(@JvmField val maxCustomExceptionEvents: Int)

    class FeatureFlagData(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
}
