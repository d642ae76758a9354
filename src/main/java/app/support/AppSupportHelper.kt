/*
 * Gathers unrelated adapters behind one class whose only state is kind. kind chooses the branch
 * taken by a() and c(). The other overrides log profile-install results, map a font weight and
 * style to a platform Typeface, choose between a local and a remote module version, and parse
 * crash-report settings JSON with defaults. The companion holds stateless helpers for
 * protocol-name encoding and runtime checks. No call order is required between any of these.
 */
package app.support

import K1.e
import androidx.compose.ui.text.font.FontWeight
import L0.m_2
import okio.Buffer
import okio.Path
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.E3
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.y3_2
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Protocol
import app.result.U7
import app.result.g8
import h4.ListTransforms
import h4.StringChecks
import m4.H_2

/**
 * a() has branches for kind 13 through 28, and any other kind uses its else branch. c() treats
 * kind 1 specially and every other kind alike.
 */
class AppSupportHelper(
    val kind: Int,
) : U7, e, m_2, SettingsJsonTransform, CreationExtras.Key<Any?>, VersionPolicy, H_2 {
    companion object {
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // The check ignores case, so "A.CLASS" also returns false.
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        /**
        * Returns the names of the given protocols, leaving out HTTP/1.0.
        */
        @JvmStatic
        fun toHttpProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val result = ArrayList<String>()
            for (protocol in protocols) {
                // The comparison is by identity. The input order is kept, and duplicates are not
                // removed.
                if (protocol !== Protocol.HTTP_1_0) {
                    result.add(protocol.toString())
                }
            }
            return result
        }

        @JvmStatic
        fun encodeProtocols(
            protocols: List<Protocol>,
        ): ByteArray {
            val result: Buffer = Buffer()
            // The output is the length-prefixed name list used by TLS ALPN. For example,
            // [HTTP_1_1, HTTP_2] gives 8,"http/1.1",2,"h2", which is 12 bytes.
            for (protocol in toHttpProtocolNames(protocols)) {
                // The length is written as one byte, taken from the name's char count. This holds
                // because protocol names are short ASCII strings.
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            // The whole buffer is drained. An empty list, or a list holding only HTTP_1_0, gives
            // an empty array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun isDalvikRuntime(): Boolean {
            // An unset java.vm.name property returns false, because the literal is the receiver of
            // the equality check.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun toTimeRangeList(
            list: List<*>,
            start: Long,
            end: Long,
        ): g0.LinearGradientBrush {
            // list, null, start, end and 0 are passed straight to the g0.LinearGradientBrush
            // constructor, without checks.
            return g0.LinearGradientBrush(list, null, start, end, 0)
        }
    }

    override fun a(): Any? {
        // Each branch first calls get() on its p holder, then reads one value and casts it. A
        // value of another type throws ClassCastException.
        when (kind) {
            13 -> {
                P3_2.p.get()
                return R3.a.a() as Boolean
            }
            14 -> {
                a4_2.p.get()
                return c4_2.g.a() as Boolean
            }
            15 -> {
                w3_2.p.get()
                // toInt keeps only the low 32 bits, so 4294967297L would become 1. Kinds 21, 23
                // and 24 narrow the same way.
                return (y3_2.f0.a() as Long).toInt()
            }
            16 -> {
                w3_2.p.get()
                // Kind 16 is the only branch that can return null.
                return y3_2.m0.a() as String?
            }
            17 -> {
                w3_2.p.get()
                return y3_2.M.a() as Long
            }
            18 -> {
                w3_2.p.get()
                return y3_2.X.a() as Long
            }
            19 -> {
                w3_2.p.get()
                return y3_2.h.a() as Long
            }
            20 -> {
                C3_2.p.get()
                return E3.a.a() as Boolean
            }
            21 -> {
                w3_2.p.get()
                return (y3_2.m.a() as Long).toInt()
            }
            22 -> {
                V3_2.p.get()
                return X3_2.e.a() as Long
            }
            23 -> {
                w3_2.p.get()
                return (y3_2.s.a() as Long).toInt()
            }
            24 -> {
                w3_2.p.get()
                return (y3_2.v.a() as Long).toInt()
            }
            25 -> {
                w3_2.p.get()
                return y3_2.i.a() as Long
            }
            26 -> {
                w3_2.p.get()
                return y3_2.R.a() as Long
            }
            27 -> {
                w3_2.p.get()
                return y3_2.c.a() as Boolean
            }
            28 -> {
                J3_2.p.get()
                return L3_2.c.a() as Boolean
            }
            else -> {
                I3_2.p.get()
                return K3_2.a.a() as Boolean
            }
        }
    }

    override fun b(
        i: Int,
        data: Serializable?,
    ) {
        // Code 9, and any code not listed, maps to an empty message that is still logged.
        val msg = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 log as errors, with data cast to Throwable; a non-Throwable data
        // value there throws. Other codes log at debug level and ignore data.
        when (i) {
            7,
            8,
            6
                -> Log.e("ProfileInstaller", msg, data as Throwable?)
            else -> Log.d("ProfileInstaller", msg)
        }
    }

    override fun c(t: Any?): Any? {
        // Kind 1 reads t as a g8. Every other kind reads t as an i4.P3_2, and a t of the wrong
        // type throws ClassCastException.
        when (kind) {
            1 -> {
                val source = t as g8
                val result = B5.a_2(source.o, source.p, source.q, source.r)
                val extras = source.u
                ListTransforms.transform(extras ?: ArrayList<Any?>(), v5.b_2(1))
                return result
            }
            else -> {
                val block = t as i4.P3_2
                val cornerPoints = E5.d_2.e(block.p)
                val s = block.s
                // Null or empty text becomes "", so B5.b_2 never receives a null text.
                val text = if (StringChecks.isNullOrEmpty(s)) "" else s
                val boundingBox = E5.d_2.b(cornerPoints)
                val languageTag = block.u
                // A null or empty language tag becomes "und", the BCP 47 tag for an undetermined
                // language.
                val language =
                    if (StringChecks.isNullOrEmpty(languageTag)) "und" else languageTag
                ListTransforms.transform(block.o.asList(), d5.d_2(3))
                block.p.s
                return B5.b_2(text, boundingBox, cornerPoints, language)
            }
        }
    }

    override fun d(weight: FontWeight, style: Int): Typeface {
        // Typeface.DEFAULT is used only for style 0 together with weight FontWeight.Normal.
        // Otherwise any weight at or above FontWeight.W600 counts as bold.
        val typeface: Typeface =
            if (L0.i.a(style, 0) && weight == FontWeight.Normal) {
                Typeface.DEFAULT
            } else {
                // Worked cases: W600 with style 0 gives BOLD, Bold with style 1 gives BOLD_ITALIC,
                // and W500 with style 1 gives ITALIC. W500 with style 0 gives
                // defaultFromStyle(NORMAL) rather than Typeface.DEFAULT.
                val isBold = weight.weight >= FontWeight.W600.weight
                val isItalic = L0.i.a(style, 1)
                val bits =
                    if (isBold && isItalic) {
                        Typeface.BOLD_ITALIC
                    } else if (isBold) {
                        Typeface.BOLD
                    } else if (isItalic) {
                        Typeface.ITALIC
                    } else {
                        Typeface.NORMAL
                    }
                Typeface.defaultFromStyle(bits)
            }
        return typeface
    }

    override fun selectModule(
        context: Context,
        path: String,
        c: VersionPolicy.IVersions,
    ): SelectionResult {
        // When both versions are zero, selection keeps the value set by SelectionResult().
        val result = SelectionResult()
        result.localVersion = c.zza(context, path)
        // A nonzero c.zza result sets selection to -1 and skips c.zzb entirely. selection becomes 1
        // only when c.zza is zero and c.zzb is nonzero.
        if (result.localVersion != 0) {
            result.selection = -1
        } else {
            // The remote lookup passes true as its third argument.
            result.remoteVersion = c.zzb(context, path, true)
            if (result.remoteVersion != 0) {
                result.selection = 1
            }
        }
        return result
    }

    override fun f() {
        // f() only logs this fixed diagnostic and changes nothing.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(JSONException::class)
    override fun buildFromJson(
        cacheIdentity: d5.d_2,
        json: JSONObject,
    ): Settings {
        val settingsVersion = json.optInt("settings_version", 0)
        // cache_duration is in seconds and defaults to 3600. It is used only when expires_at is
        // absent.
        val cacheDuration = json.optInt("cache_duration", 3600)
        // When these keys are absent, the defaults are 10 uploads per minute, a backoff base of
        // 1.2 and a step of 60 seconds.
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionData = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            val maxQuietSessionSize = sessionJson.optInt("max_custom_exception_events", 8)
            Settings.SessionData(maxQuietSessionSize)
        } else {
            // A missing session object is read as an empty JSONObject, so the limit falls back to
            // 8, the same as a session without that key.
            Settings.SessionData(JSONObject().optInt("max_custom_exception_events", 8))
        }

        // features is required: getJSONObject throws JSONException when it is absent or not an
        // object. Each flag inside it has its own default.
        val featuresJson = json.getJSONObject("features")
        val featuresData = Settings.FeatureFlagData(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )

        val expiresAtMillis =
            if (json.has("expires_at"))
                // An expires_at value that is not a number gives 0 from optLong.
                json.optLong("expires_at")
            else
                cacheDuration * 1_000L + System.currentTimeMillis()

        // Without expires_at and with cache_duration 3600, expiry is the current time plus
        // 3,600,000 ms.
        return Settings(
            expiresAtMillis,
            sessionData,
            featuresData,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDuration
        )
    }
}
