/*
 * Maps an integer index to a newly built value. Indexes 0–17 and 27 give drawable descriptors, 18
 * assembles a client from an engine, and 19–20 turn service arrays into read-only lists. Other
 * indexes give a product catalog chosen by a feature flag, a billing client, a date formatter,
 * fixed test offers, default Android flags, a background launch, or a touch of
 * ResourceReader.items. The class holds no state besides index, so calls can come in any order.
 * Some cases do have effects beyond the value they return, such as starting a coroutine or
 * building a client.
 */
package resources

import app.i18n.ResourceReader

import app.media.AppContext
import app.media.FeatureFlags
import app.media.FlagValues

import app.billing.BillingPeriod
import billing.FallbackProductCatalog
import app.billing.OfferItem
import billing.ProductCatalog
import app.paywall.StartupHandler

import billingclient.BillingClient

import callbacks.IndexedCallback

import java.text.DateFormat
import java.util.Arrays
import java.util.ServiceConfigurationError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * index picks which value invoke builds. Every call builds a new value, and an index outside 0..28
 * throws NoWhenBranchMatchedException.
 */
class ResourceSupplier(@JvmField val index: Int) : () -> Any? {
    /**
     * The return type is Any?, so callers must cast to whatever the chosen case builds. Case 26
     * yields Unit and case 28 yields null, so a null result is not an error there.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Each drawable case pairs a key "drawable:<name>" with a single file of the same
            // name, passing an empty set as the file's second argument. For example, index 3 gives
            // key drawable:close_shadow backed by close_shadow.png.
            0 -> N7.Drawable(
                "drawable:text_viewfinder",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/text_viewfinder.xml", emptySet())),
            )
            1 -> N7.Drawable(
                "drawable:translate",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/translate.xml", emptySet())),
            )
            2 -> N7.Drawable(
                "drawable:trash",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/trash.xml", emptySet())),
            )
            3 -> N7.Drawable(
                "drawable:close_shadow",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/close_shadow.png", emptySet())),
            )
            4 -> N7.Drawable(
                "drawable:doc_text_magnifyingglass",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/doc_text_magnifyingglass.xml", emptySet())),
            )
            5 -> N7.Drawable(
                "drawable:doc_viewfinder",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/doc_viewfinder.xml", emptySet())),
            )
            6 -> N7.Drawable(
                "drawable:document",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/document.xml", emptySet())),
            )
            7 -> N7.Drawable(
                "drawable:icon_doc_finder",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/icon_doc_finder.png", emptySet())),
            )
            8 -> N7.Drawable(
                "drawable:envelope_fill",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/envelope_fill.xml", emptySet())),
            )
            9 -> N7.Drawable(
                "drawable:folder",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/folder.xml", emptySet())),
            )
            10 -> N7.Drawable(
                "drawable:gearshape",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/gearshape.xml", emptySet())),
            )
            11 -> N7.Drawable(
                "drawable:icon_pdf",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/icon_pdf.png", emptySet())),
            )
            12 -> N7.Drawable(
                "drawable:icon_qr",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/icon_qr.png", emptySet())),
            )
            13 -> N7.Drawable(
                "drawable:icon_text_image",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/icon_text_image.png", emptySet())),
            )
            14 -> N7.Drawable(
                "drawable:ios_spinner",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/ios_spinner.png", emptySet())),
            )
            15 -> N7.Drawable(
                "drawable:ios_splash",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/ios_splash.png", emptySet())),
            )
            16 -> N7.Drawable(
                "drawable:lock",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/lock.xml", emptySet())),
            )
            17 -> N7.Drawable(
                "drawable:onboarding_camera",
                setOf(N7.ResourceFile("composeResources/scannerapp.shared.generated.resources/drawable/onboarding_camera.webp", emptySet())),
            )
            // Steps run in a fixed order: fill config through block, read engineBlock from
            // config.d, set up the engine config, build the engine, build the client, then tie the
            // engine to the client's job.
            18 -> {
                // The value of this read is unused.
                g6.i.a
                val block = g6.c_2.s
                val engineFactory = g6.i.b
                val config = g6.g_2()
                block.invoke(config)
                // This read comes after block.invoke(config), so it sees whatever block stored in
                // config.d.
                val engineBlock = config.d
                // The cast throws ClassCastException if engineFactory is not k6.a_2. Apart from
                // that check, nothing uses the cast.
                engineFactory as k6.a_2
                k6.h_2.w
                val engineConfig = k6.c_2()
                engineConfig.a = k6.b_2.p
                engineConfig.b = 10
                // engineBlock runs after fields a and b are set, so it can override the 10 written
                // to b.
                engineBlock.invoke(engineConfig)
                val engine = k6.h_2(engineConfig)
                val client = g6.e(engine, config)
                // The !! throws if the client's context holds no element for Job.Key.
                val job = client.r.v(Job.Key)!!
                // Ties the engine's lifetime to the client's job
                (job as Job).invokeOnCompletion(A.S_2(engine, 28))
                // The case returns whatever V2.c_2(client) returns, not the client itself.
                V2.c_2(client)
            }
            19 -> {
                // Any throwable from V2.d_2() or from building the list is rethrown as
                // ServiceConfigurationError, keeping the original as its cause.
                val iterator = try {
                    Arrays.asList(V2.d_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                // The iterator is copied into a new list before being handed to
                // optimizeReadOnlyList.
                h4.ReadOnlyLists.optimizeReadOnlyList(iterator.asSequence().toList())
            }
            // The array is empty, so this case always yields an empty list.
            20 -> {
                val iterator = try {
                    Arrays.asList(*arrayOf<Z2.ServiceProvider>()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                h4.ReadOnlyLists.optimizeReadOnlyList(iterator.asSequence().toList())
            }
            // The flag is checked on every call, so two calls can return different catalog types
            // if the flag changes in between.
            21 -> run {
                if (FeatureFlags.shared.isEnabled()) {
                    ProductCatalog(
                            list = FlagValues.lazyList.value,
                            feature = FlagValues.lazyMap.value,
                        )
                } else {
                    // With the flag off, no flag values are read; the fallback catalog gets
                    // IndexedCallback(8) instead.
                    FallbackProductCatalog(IndexedCallback(8))
                }
            }
            // A new BillingClient is made on every call, bound to the app returned by
            // AppContext.getApp() at that moment.
            22 -> BillingClient(app = AppContext.getApp())
            // The formatter uses the default locale and styles current at call time. DateFormat
            // instances are not synchronized, so sharing one across threads needs care.
            23 -> DateFormat.getDateTimeInstance()
            // There are four offers: two weekly at 5.99 and two yearly at 69.99. The ".trial" ids
            // carry freeDays 3 and the rest carry 0. formattedPrice is a separate string from
            // price, so changing one does not change the other.
            24 -> listOf(
                OfferItem(id = "test.week",
                          title = "Bonus offer",
                          subtitle = "Unlimited access",
                          formattedPrice = "\$5.99",
                          price = 5.99,
                          period = BillingPeriod.WEEK,
                          freeDays = 0),
                OfferItem(id = "test.week.trial",
                          title = "Bonus offer",
                          subtitle = "Unlimited access",
                          formattedPrice = "\$5.99",
                          price = 5.99,
                          period = BillingPeriod.WEEK,
                          freeDays = 3),
                OfferItem(id = "test.year",
                          title = "Premium",
                          subtitle = "Unlimited access",
                          formattedPrice = "\$69.99",
                          price = 69.99,
                          period = BillingPeriod.YEAR,
                          freeDays = 0),
                OfferItem(id = "test.year.trial",
                          title = "Try Premium",
                          subtitle = "Try Unlimited access",
                          formattedPrice = "\$69.99",
                          price = 69.99,
                          period = BillingPeriod.YEAR,
                          freeDays = 3)
            )
            // The defaults are nested under an "android" key. Of the five booleans, only
            // onboardingRateApp is false.
            25 -> mapOf("android" to mapOf(
                "onboardingRateApp" to false,
                "pushesEnabled" to true,
                "paywallDisplayReviews" to true,
                "displayNoPaymentNow" to true,
                "trialBorder" to true,
                ))
            26 -> run {
                // The value is discarded. The read only makes sure that object is initialized
                // before g7.CoroutineBuilders.launch runs.
                Dispatchers
                // StartupHandler(2) is launched in GlobalScope on Dispatchers.IO. Its job is not
                // kept, so it is not cancelled with any caller's scope, and invoke returns before
                // the work ends.
                g7.CoroutineBuilders.launch(GlobalScope, Dispatchers.IO, null, StartupHandler(2), 2)
                // Unit is returned, so the caller gets no handle to the launched job.
                Unit
            }
            // Unlike cases 0–17, this file comes from the app.fentaria.basis generated-resources
            // directory.
            27 -> N7.Drawable(
                "drawable:basis_ios_spinner",
                setOf(N7.ResourceFile("composeResources/app.fentaria.basis.generated.resources/drawable/basis_ios_spinner.png", emptySet())),
            )
            28 -> {
                // The value read here is discarded, and the case always returns null.
                ResourceReader.items
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
