/*
 * Runs one of many zero-argument operations, chosen by kind. Kinds 0, 1, 3, 6, 9 and 10 run side
 * effects for settings and rating and return Unit. These side effects are emailing an issue
 * report, sharing the app, logging navigation, starting a service, recording a like answer and
 * starting an in-app review. The other kinds build and return values: screen descriptors, the
 * default shared preferences, a disk-cache object sized from the temp volume, or drawable resource
 * entries. Each instance is fixed to one kind when it is built, and callers cast the Any? result
 * to what that kind yields. Negative kinds and kinds above 28 fall through to the
 * camera_viewfinder_thin drawable.
 */
package settings

import app.camera.Analytics2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.StatFs
import android.preference.PreferenceManager
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.g2_2
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewException

import di.ViewModelLocator

import java.util.Locale

import kotlinx.coroutines.Dispatchers

import onboarding.OnboardingScreen

import p4.l_2

import app.media.AppContext
import platform.AppPlatform
import platform.AppResources
import platform.PlatformServices

import strings.StringTable

import subscription.SubscriptionScreen

import u7.Y_2

/**
 * Actions, serializers and resource definitions of the app, selected by [kind].
 */
class AppActions(@JvmField val kind: Int) : () -> Any? {

    /**
     * The when expression is the single return value. Unit-returning branches end with an explicit
     * Unit so that every branch yields a value of type Any?.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                Analytics2.instance.logEvent("Report Issue Tap", null)
                // Any exception thrown here is printed and swallowed, and kind 0 still returns
                // Unit. That includes a failed StringTable cast and the NullPointerException from
                // the !! on a missing EMAIL entry.
                runCatching {
                    val stringTable = AppResources.strings.value as StringTable
                    val email = stringTable.get("EMAIL")!!
                    // appName and body can be null and are passed on unchanged; only the email
                    // address is required.
                    val appName = stringTable.get("app_name")
                    val body = stringTable.get("report_issue_text")
                    PlatformServices.sendEmail(email, appName, body)
                }.exceptionOrNull()?.printStackTrace()
                Unit
            }
            1 -> {
                Analytics2.instance.logEvent("Share App Tap", null)
                val text = AppResources.getString("share_app_text")
                // A missing share_app_text entry makes the tap a silent no-op apart from the
                // analytics event logged above.
                if (text != null) {
                    val context: Context = AppContext.mainActivity
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.TEXT", text)
                    // The chooser is built with a null title, so the system supplies its default
                    // chooser title.
                    context.startActivity(Intent.createChooser(intent, null))
                }
                Unit
            }
            // Receives the fully qualified screen name, the matching screen object and an empty
            // annotation array. Kinds 4 and 7 follow the same shape for their screens.
            2 -> Y_2("app.fentaria.basis.ui.main.settings.SettingsScreen", SettingsScreen, arrayOf<Annotation>())
            3 -> {
                ViewModelLocator.mainViewModel().logNavigation("settings")
                Unit
            }
            4 -> Y_2("app.fentaria.basis.ui.main.subscription.SubscriptionScreen", SubscriptionScreen, arrayOf<Annotation>())
            // Returns the Int 5 itself, with no side effect.
            5 -> 5
            6 -> {
                AppPlatform.getService().start()
                Unit
            }
            7 -> Y_2("app.fentaria.basis.ui.onboarding.OnboardingScreen", OnboardingScreen, arrayOf<Annotation>())
            // Reads the default preferences file of the application object rather than of an
            // activity.
            8 -> PreferenceManager.getDefaultSharedPreferences(AppContext.getApp())
            9 -> {
                Analytics2.instance.logEvent("Like App", mapOf("answer" to "No"))
                Unit
            }
            10 -> {
                Analytics2.instance.logEvent("Like App", mapOf("answer" to "Yes"))
                // In test mode a local dialog stands in for the review flow, so nothing is
                // requested from the review service.
                if (AppContext.isTestMode) {
                    val activity = AppContext.mainActivity
                    AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog_Alert)
                        .setTitle("\u2b50\u2b50\u2b50\u2b50\u2b50")
                        .setMessage("This is test rate app dialog")
                        .setPositiveButton("OK", null)
                        .show()
                } else {
                    val context = AppContext.getApp()
                    val applicationContext = context.applicationContext
                    // Falls back to the original context when applicationContext is null.
                    val reviewContext = applicationContext ?: context
                    val service = q4.f_2(reviewContext)
                    val reviewManager = g2_2(service)
                    val reviewService = reviewManager.p as q4.f_2
                    val logger = q4.f_2.c
                    logger.b("requestInAppReview (%s)", arrayOf<Any?>(reviewService.b))
                    val connection = reviewService.a
                    val reviewFlow: p4.n_2
                    // A null connection takes the error branch, and a non-null one posts a
                    // request. Both branches assign reviewFlow, so the listener code after the if
                    // runs in either case.
                    if (connection == null) {
                        // Play Store is missing: fail the task with the library's error message
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e(
                                "PlayCore",
                                l7.s_2.d(
                                    logger.p,
                                    "Play Store app is either not installed or not the official version",
                                    arrayOf<Any?>()
                                )
                            )
                        }
                        val errorCode = -1
                        val errorMessages = s4.a_2.a
                        // For code -1 the result is "Review Error(-1): " plus the s4.a_2.a entry
                        // and its s4.a_2.b anchor when that table holds key -1. Without that key
                        // the suffix is an empty string.
                        val message = String.format(
                            Locale.getDefault(),
                            "Review Error(%d): %s",
                            errorCode,
                            if (!errorMessages.containsKey(errorCode)) ""
                            else (errorMessages[errorCode] as String) +
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                (s4.a_2.b[errorCode] as String) + ")"
                        )
                        val status = Status(-1, message)
                        // Only the status code -1 reaches the exception; the formatted message
                        // stays in the Status object.
                        reviewFlow = p4.i.d(ReviewException(status.statusCode))
                    } else {
                        val source = p4.g_2()
                        val callback = q4.d_2(reviewService, source, source)
                        // The same source object is passed twice to the callback and twice to the
                        // request. reviewFlow is then read from source.a after the request is
                        // posted.
                        val request = r4.g_2(connection, source, source, callback)
                        connection.a().post(request)
                        reviewFlow = source.a
                    }
                    val listener = F4.a_2(reviewManager, 19)
                    val mainExecutor = TaskExecutors.MAIN_THREAD
                    // The listener is bound to the main-thread executor, so its callback runs on
                    // the UI thread whichever branch produced reviewFlow.
                    val completeListener = l_2(mainExecutor, listener)
                    reviewFlow.b.j(completeListener)
                    reviewFlow.o()
                }
                Unit
            }
            11 -> J2.d_2.a
            12 -> J2.u_2.a
            13 -> {
                val fileSystem = okio.FileSystem.SYSTEM
                val cleanupContext = Dispatchers.IO
                val directory = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                // Starts at 10 MiB (10,485,760 bytes), and this value is kept if creating the
                // directory or reading StatFs throws.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    file.mkdir()
                    val absolutePath = file.absolutePath
                    val fs = StatFs(absolutePath)
                    val blockCountLong = fs.blockCountLong
                    // This uses 2% of the volume's total size, not its free space. For example,
                    // 4096-byte blocks × 2,621,440 blocks = 10,737,418,240 bytes, which gives
                    // 214,748,364 bytes here before coerceIn is applied with the 10 MiB and 250 MiB
                    // bounds.
                    maxSize = (0.02 * (fs.blockSizeLong * blockCountLong)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // keeps the minimum size when the free space cannot be read
                }
                // Receives the clamped size, the system file system, the coil3_disk_cache
                // directory under the system temp dir, and Dispatchers.IO for cleanup work. For
                // example, a 100 MB volume gives 2 MB, which is raised to 10 MiB. A 20 GB volume
                // gives 400 MB, which is capped at 262,144,000 bytes (250 MiB).
                M2.h_2(maxSize, fileSystem, directory, cleanupContext)
            }
            14 -> S2.c_2.a
            // Each drawable kind pairs a "drawable:" id with a one-element set holding a
            // ResourceFile whose path ends in the same name. Each ResourceFile has an empty
            // qualifier set.
            15 -> N7.Drawable(
                "drawable:arrow_next",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/arrow_next.xml", emptySet()))
            )
            16 -> N7.Drawable(
                "drawable:onboarding_codes",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/onboarding_codes.webp", emptySet()))
            )
            17 -> N7.Drawable(
                "drawable:barcode_viewfinder",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/barcode_viewfinder.xml", emptySet()))
            )
            18 -> N7.Drawable(
                "drawable:onboarding_jpg_pdf",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/onboarding_jpg_pdf.webp", emptySet()))
            )
            19 -> N7.Drawable(
                "drawable:onboarding_notifications",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/onboarding_notifications.webp", emptySet()))
            )
            20 -> N7.Drawable(
                "drawable:onboarding_pdf",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/onboarding_pdf.webp", emptySet()))
            )
            21 -> N7.Drawable(
                "drawable:onboarding_save",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/onboarding_save.webp", emptySet()))
            )
            22 -> N7.Drawable(
                "drawable:photo",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/photo.xml", emptySet()))
            )
            23 -> N7.Drawable(
                "drawable:photo_stack",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/photo_stack.xml", emptySet()))
            )
            24 -> N7.Drawable(
                "drawable:printer",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/printer.xml", emptySet()))
            )
            25 -> N7.Drawable(
                "drawable:qrcode_viewfinder",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/qrcode_viewfinder.xml", emptySet()))
            )
            26 -> N7.Drawable(
                "drawable:icon_barcode",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/icon_barcode.png", emptySet()))
            )
            27 -> N7.Drawable(
                "drawable:scanner_header2",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/scanner_header2.jpg", emptySet()))
            )
            28 -> N7.Drawable(
                "drawable:shield",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/shield.xml", emptySet()))
            )
            else -> N7.Drawable(
                "drawable:camera_viewfinder_thin",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/camera_viewfinder_thin.xml", emptySet()))
            )
        }
    }
}
