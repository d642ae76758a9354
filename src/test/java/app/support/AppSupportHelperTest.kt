/*
 * Checks AppSupportHelper's protocol encoding and its settings parsing from JSON. Protocols are
 * turned into their names, with HTTP/1.0 dropped, and each name is written as a length byte
 * followed by its bytes. Settings take the given values and defaults for the rest. JSON without
 * "features" throws.
 */
package app.support

import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSupportHelperTest {
    @Test
    fun encodesProtocolsLengthPrefixedWithoutHttp10() {
        val protocols = listOf(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1)
        assertEquals(listOf("h2", "http/1.1"), AppSupportHelper.toHttpProtocolNames(protocols))
        // "h2" is encoded as 2 followed by its two bytes, and "http/1.1" as 8 followed by its
        // eight bytes.
        assertArrayEquals(byteArrayOf(2) + "h2".toByteArray() + byteArrayOf(8) + "http/1.1".toByteArray(),
            AppSupportHelper.encodeProtocols(protocols))
    }

    @Test
    fun readsSettingsWithDefaultsAndRequiresFeatures() {
        val helper = AppSupportHelper(0)
        val settings = helper.buildFromJson(d5.d_2(3), JSONObject("""{"expires_at": 42, "features": {"collect_anrs": true}}"""))
        assertEquals(42L, settings.expiresAtMillis)
        // The JSON sets only expires_at and collect_anrs, so this and the values below other than
        // collectAnrs come from defaults.
        assertEquals(8, settings.sessionData.maxCustomExceptionEvents)
        assertEquals(true, settings.featureFlagData.collectReports)
        assertEquals(true, settings.featureFlagData.collectAnrs)
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0.0)
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds)
        // An empty object has no "features", which must be present.
        assertThrows(JSONException::class.java) { helper.buildFromJson(d5.d_2(3), JSONObject("{}")) }
    }
}
