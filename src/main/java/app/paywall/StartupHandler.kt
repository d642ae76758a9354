/*
 * Provides a single function object whose integer kind selects one of many unrelated callbacks.
 * Each callback casts its one argument to the type it expects, then either returns a value or
 * performs a side effect and returns Unit. The callbacks use app-wide singletons rather than
 * instance state: analytics and RevenueCat attribution for install data, toasts and file sharing
 * through AppContext, the shared FeatureFlags.isEnabled value, video player and EGL teardown, and
 * navigation graph setup. No branch depends on another having run first. Each branch does require
 * the caller to pass the argument type its kind expects, or the cast throws.
 */
package app.paywall

import android.media.AudioManager
import android.opengl.GLES20
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

import app.fentaria.basis.data.network.models.FileInfo

import app.billing.OfferItem
import app.billing.SynchronizedStore

import app.camera.Analytics
import app.camera.PaywallSource

import app.codescanner.CodeScannerRoute
import app.content.ContentRoute
import app.files.ui.DelayedResetCoroutine
import app.files.ui.FilesRoute
import app.install.InstallSourceResult
import app.list.ListEntry

import app.media.AppContext
import app.media.FeatureFlags
import app.media.LocalizedStrings
import app.media.PdfManager

import app.onboarding.PaywallRoute
import app.result.AppStateProvider
import app.scan.ScanRoute
import app.settings.SettingsRoute

import app.subscription2.ClassicPaywallRoute
import app.subscription2.NavigationRegistry
import app.subscription2.SubscriptionViewModel
import app.subscription2.paywallBottomNav
import app.subscription2.paywallEnterClassic
import app.subscription2.paywallTopNav
import app.subscription2.stripBottomBar
import app.subscription2.stripTopBar

import app.video.VideoView

import com.revenuecat.purchases.Purchases

import java.io.File

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonBuilder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Kind is fixed at construction. Kinds 0 through 20 have their own branches, and any other value,
 * including a negative one, goes to the share-or-reset branch at the end.
 */
class StartupHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Returns the argument as given; the cast only checks that it is an Int.
        0 -> p0 as Int
        1 -> {
            val createdAtClient = p0 as OfferItem
            // The global source is set before the offer is handled, so anything that reads it
            // during handle sees "onboarding".
            PaywallSource.source = "onboarding"
            val lazyDefaults = SubscriptionViewModel.lazyDefaults
            AppStateProvider.getInstance().handle(createdAtClient)
            Unit
        }

        2 -> {
            val documents = p0 as List<*>
            if (documents.isNotEmpty()) {
                throw NotImplementedError()
            }
            Unit
        }

        3 -> {
            val persistedLaunchInfo = p0 as InstallSourceResult
            // This flag is written on every call, even when both the referrer and the source turn
            // out to be null or blank.
            Analytics.featureFlags.putBoolean("getInstallSource", true)
            val installReferrer = persistedLaunchInfo.referrer
            // A null or blank referrer skips both the analytics property and the RevenueCat
            // attribution.
            if (!installReferrer.isNullOrBlank()) {
                Analytics.setUserProperty("install_referrer", installReferrer)
                val pdfService = PdfManager.instance.pdfService
                // RevenueCat attributes are sent only when PdfManager's pdfService is a
                // SynchronizedStore; the analytics property above is set in either case.
                if (pdfService is SynchronizedStore) {
                    Purchases.sharedInstance.setAttributes(mapOf("install_referrer" to installReferrer))
                    // The campaign is set only when the referrer contains "gclid=".
                    if (installReferrer.contains("gclid=", false)) {
                        Purchases.sharedInstance.setCampaign("GoogleAds")
                    }
                }
            }
            val installSource = persistedLaunchInfo.source
            // The install source is checked on its own, so it is recorded even when the referrer
            // was blank.
            if (!installSource.isNullOrBlank()) {
                Analytics.setUserProperty("install_source", installSource)
            }
            Unit
        }

        4 -> {
            p0 as SemanticsPropertyReceiver
            Unit
        }

        5 -> p0 as ListEntry
        6 -> {
            // The safe cast returns the element when it is a CoroutineDispatcher and null for any
            // other context element.
            val element = p0 as CoroutineContext.Element
            (element as? CoroutineDispatcher)
        }

        // Returns the element only when it is an ExecutorCoroutineDispatcher, otherwise null.
        7 -> {
            val element = p0 as CoroutineContext.Element
            (element as? ExecutorCoroutineDispatcher)
        }

        8 -> {
            val msg = p0 as String?
            val context = AppContext.getApp()
            // Null, empty and whitespace-only messages all become null here. For example, "   "
            // falls through to the localized fallback.
            val effectiveMessage = msg?.takeIf { !it.isBlank() }
            if (effectiveMessage != null) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, effectiveMessage, 0).show()
            } else {
                // When no localized "error" string is found, the literal "Error" is shown, so a
                // toast always appears.
                val fallback = LocalizedStrings.get("error") ?: "Error"
                Toast.makeText(context, fallback, 0).show()
            }
            Unit
        }

        9 -> {
            val enabled = p0 as Boolean
            // This writes the same shared flag that the final branch clears when it gets no path.
            FeatureFlags.isEnabled.value = enabled
            Unit
        }

        10 -> {
            val json = p0 as JsonBuilder
            // With this setting, decoding ignores JSON fields that the target class does not
            // declare instead of throwing.
            json.ignoreUnknownKeys = true
            Unit
        }

        11 -> {
            val videoView = p0 as VideoView
            val mediaPlayer = videoView.mediaPlayer
            if (mediaPlayer != null) {
                // The player is stopped before it is released. The field is then nulled so later
                // teardown calls skip this block.
                mediaPlayer.stop()
                val t = videoView.mediaPlayer
                val mediaPlayer2 = t

                mediaPlayer2!!.release()
                videoView.mediaPlayer = null
                // The dimensions are reset to 0 so the view reports no video size until a new
                // player supplies one.
                videoView.videoWidth = 0
                videoView.videoHeight = 0
                // Audio focus is given up only when the view manages it itself.
                if (videoView.manageAudioFocus) {
                    val audioManager = videoView.context.applicationContext.getSystemService("audio") as AudioManager
                    audioManager.abandonAudioFocus(null)
                }
            }
            if (videoView.surface != null) {
                // Clear the output surface to black before tearing down the EGL state.
                val egl = EGLContext.getEGL() as EGL10
                val eglGetDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
                egl.eglInitialize(eglGetDisplay, null)
                val iArr = IntArray(13)
                iArr[0] = 12324
                iArr[1] = 8
                iArr[2] = 12323
                iArr[3] = 8
                iArr[4] = 12322
                iArr[5] = 8
                iArr[6] = 12321
                iArr[7] = 8
                iArr[8] = 12352
                iArr[9] = 4
                iArr[10] = 12344
                iArr[11] = 0
                iArr[12] = 12344
                val confs = arrayOfNulls<EGLConfig>(1)
                // Asks for at most one matching config and uses the first slot of the array.
                egl.eglChooseConfig(eglGetDisplay, iArr, confs, 1, IntArray(1))
                val r1 = confs[0]
                // EGL_NO_CONTEXT means the new context shares no objects with another context.
                val eglCreateContext = egl.eglCreateContext(eglGetDisplay, r1, EGL10.EGL_NO_CONTEXT, intArrayOf(12440, 2, 12344))
                // The EGL window surface renders straight into the video view's Surface, so the
                // frame cleared below replaces whatever the player last drew.
                val eglCreateWindowSurface = egl.eglCreateWindowSurface(eglGetDisplay, r1, videoView.surface, intArrayOf(12344))
                // GLES20 calls act on the current context, so binding must come before the clear.
                egl.eglMakeCurrent(eglGetDisplay, eglCreateWindowSurface, eglCreateWindowSurface, eglCreateContext)
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                GLES20.glClear(16384)
                // Swapping buffers presents the cleared frame on the video surface.
                egl.eglSwapBuffers(eglGetDisplay, eglCreateWindowSurface)
                // The teardown runs in reverse order of setup: destroy the window surface, unbind,
                // destroy the context, then terminate the display. Destroying the window surface
                // releases the video Surface so another producer can draw into it.
                egl.eglDestroySurface(eglGetDisplay, eglCreateWindowSurface)
                egl.eglMakeCurrent(eglGetDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
                egl.eglDestroyContext(eglGetDisplay, eglCreateContext)
                egl.eglTerminate(eglGetDisplay)

            }
            Unit
        }

        12 -> {
            val config = p0 as NavOptionsBuilder
            config.popUpTo(0)
            Unit
        }

        // Registers seven type-safe destinations on the graph. Each is built from the graph's
        // ComposeNavigator with an empty type map and an empty deep-link list, so the deep-link
        // loops add nothing.
        13 -> {
            val p = p0 as NavGraphBuilder
            val dsl = NavigationRegistry.ONBOARDING_SCREEN
            val deepLinks = emptyList<NavDeepLink>()
            val requestInterceptor = paywallTopNav
            val guard = stripTopBar
            val recorder = stripBottomBar
            val enter = paywallBottomNav
            val typeMap = emptyMap<KType, NavType<*>>()
            // PaywallRoute is the route type, and NavigationRegistry.ONBOARDING_SCREEN supplies
            // the composable content.
            val destination = ComposeNavigatorDestinationBuilder(
                p.provider.getNavigator(ComposeNavigator::class.java), PaywallRoute::class, typeMap, dsl
            )
            val iterator = deepLinks.iterator()
            while (iterator.hasNext()) {
                val deepLink = iterator.next()
                destination.deepLink(deepLink)
            }
            // The transitions come from the values read above: enter from paywallBottomNav, exit
            // from stripTopBar, pop enter from stripBottomBar and pop exit from paywallTopNav.
            destination.enterTransition = enter
            destination.exitTransition = guard
            destination.popEnterTransition = recorder
            destination.popExitTransition = requestInterceptor
            // The destination joins the graph only when it is passed to destination; until then,
            // changes to the builder have no effect on navigation.
            p.destination(destination)

            val navigationRegistry_paywall_screen_classic_dsl = NavigationRegistry.PAYWALL_SCREEN
            val deepLinks2 = emptyList<NavDeepLink>()
            val enter2 = paywallEnterClassic
            val typeMap2 = emptyMap<KType, NavType<*>>()

            val provider = p.provider
            val sourceNavigator = provider.getNavigator(ComposeNavigator::class.java)
            val destination2 = ComposeNavigatorDestinationBuilder(
                sourceNavigator, ClassicPaywallRoute::class, typeMap2, navigationRegistry_paywall_screen_classic_dsl
            )
            val iterator1 = deepLinks2.iterator()
            while (iterator1.hasNext()) {
                val arg2 = iterator1.next()
                destination2.deepLink(arg2)
            }
            // The classic paywall sets only an enter transition. The null ones leave those
            // animations to the NavHost defaults.
            destination2.enterTransition = enter2
            destination2.exitTransition = null
            destination2.popEnterTransition = null
            destination2.popExitTransition = null
            p.destination(destination2)

            // The remaining five destinations set no transitions. Settings uses SETTINGS_SCREEN,
            // ScanRoute DETAIL_SCREEN, CodeScannerRoute ACCOUNT_SCREEN, FilesRoute
            // FILE_VIEWER_SCREEN and ContentRoute MAIN_SCREEN.
            val destination3 = ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java), SettingsRoute::class,
                emptyMap<KType, NavType<*>>(), NavigationRegistry.SETTINGS_SCREEN
            )
            for (deepLink in emptyList<NavDeepLink>()) {
                destination3.deepLink(deepLink)
            }
            destination3.enterTransition = null
            destination3.exitTransition = null
            destination3.popEnterTransition = null
            destination3.popExitTransition = null
            p.destination(destination3)

            val destination4 = ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java), ScanRoute::class,
                emptyMap<KType, NavType<*>>(), NavigationRegistry.DETAIL_SCREEN
            )
            for (deepLink in emptyList<NavDeepLink>()) {
                destination4.deepLink(deepLink)
            }
            destination4.enterTransition = null
            destination4.exitTransition = null
            destination4.popEnterTransition = null
            destination4.popExitTransition = null
            p.destination(destination4)

            val destination5 = ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java), CodeScannerRoute::class,
                emptyMap<KType, NavType<*>>(), NavigationRegistry.ACCOUNT_SCREEN
            )
            for (deepLink in emptyList<NavDeepLink>()) {
                destination5.deepLink(deepLink)
            }
            destination5.enterTransition = null
            destination5.exitTransition = null
            destination5.popEnterTransition = null
            destination5.popExitTransition = null
            p.destination(destination5)

            val destination6 = ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java), FilesRoute::class,
                emptyMap<KType, NavType<*>>(), NavigationRegistry.FILE_VIEWER_SCREEN
            )
            for (deepLink in emptyList<NavDeepLink>()) {
                destination6.deepLink(deepLink)
            }
            destination6.enterTransition = null
            destination6.exitTransition = null
            destination6.popEnterTransition = null
            destination6.popExitTransition = null
            p.destination(destination6)

            val destination7 = ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java), ContentRoute::class,
                emptyMap<KType, NavType<*>>(), NavigationRegistry.MAIN_SCREEN
            )
            for (deepLink in emptyList<NavDeepLink>()) {
                destination7.deepLink(deepLink)
            }
            destination7.enterTransition = null
            destination7.exitTransition = null
            destination7.popEnterTransition = null
            destination7.popExitTransition = null
            p.destination(destination7)
            Unit
        }

        14 -> {
            val m = p0 as NavOptionsBuilder
            // Navigating to the destination already on top of the back stack reuses it instead of
            // pushing a duplicate.
            m.launchSingleTop = true
            Unit
        }

        15 -> {
            // A null or empty path does nothing and returns Unit.
            val s = p0 as String?
            if (s != null && s.isNotEmpty()) {
                // The list always holds exactly one path, so the emptiness check below always
                // passes.
                val files = listOf(s)
                if (files.isNotEmpty()) {
                    // The MIME type comes from the first file's extension: "/data/report.pdf"
                    // gives "pdf", which maps to "application/pdf". An unknown extension gives a
                    // null type.
                    val extension = File(files.first()).extension
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    val builder = ShareCompat.IntentBuilder(AppContext.mainActivity).setType(mimeType)
                    for (filePath in files) {
                        // The authority is the package name plus ".FileProvider" and must match
                        // the provider declared in the manifest. getUriForFile throws
                        // IllegalArgumentException for a file outside the provider's configured
                        // paths.
                        val uri = FileProvider.getUriForFile(
                            AppContext.getApp(),
                            AppContext.getApp().packageName + ".FileProvider",
                            File(filePath)
                        )
                        builder.addStream(uri)
                    }
                    // Opens the system share sheet from the main activity with the content URIs
                    // attached.
                    builder.startChooser()
                }
            }
            Unit
        }

        16, 17, 18 -> {
            val i = p0 as LazyGridItemSpanScope
            // Makes the item fill a whole row; in a three-column grid, maxLineSpan is 3. Kinds 16,
            // 17 and 18 behave the same.
            GridItemSpan(i.maxLineSpan)
        }

        // Returns the file's path.
        19 -> (p0 as FileInfo).path
        20 -> {
            // Returns the constant "FileItem" for every FileInfo, whatever its contents.
            p0 as FileInfo
            "FileItem"
        }
        else -> {
            // Shares the file exactly as kind 15 does, then also starts a coroutine. A null or
            // empty path skips sharing and clears the shared feature flag instead.
            val path = p0 as String?
            if (path != null && path.isNotEmpty()) {
                val filePaths = listOf(path)
                if (filePaths.isNotEmpty()) {
                    val extension = File(filePaths.first()).extension
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    val builder = ShareCompat.IntentBuilder(AppContext.mainActivity).setType(mimeType)
                    for (filePath in filePaths) {
                        val uri = FileProvider.getUriForFile(
                            AppContext.getApp(),
                            AppContext.getApp().packageName + ".FileProvider",
                            File(filePath)
                        )
                        builder.addStream(uri)
                    }
                    builder.startChooser()
                }
                // startChooser returns without waiting for the user, so this coroutine starts
                // right after the chooser opens. GlobalScope ties it to no screen lifecycle, so
                // leaving the screen does not cancel it.
                GlobalScope.launch(block = DelayedResetCoroutine(2, null))

            }
            else {
                FeatureFlags.isEnabled.value = false
            }
            Unit
        }
    }
}
