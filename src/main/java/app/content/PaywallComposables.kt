/*
 * Supplies a three-argument Compose content lambda whose kind picks what it emits. The choices are
 * the offer list or a spinner, the onboarding pager with its continue button, an Android view
 * sized from its box constraints, or the root navigation host with its dialogs, pending-items
 * effect and snackbar. The host, items and onClick fields are set once at construction and cast
 * per kind, so each kind needs its own field types. Every branch first checks the changed flags
 * against composer.skipping, then remembers its callbacks inside replace groups so they are
 * rebuilt only when their inputs change.
 */
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import events.AppEvents
import h4.NavHosts
import h4.ProgressIndicators
import components.AppButton
import navigation.GraphBuilderLambda
import app.onboarding.FileMenuItem
import app.onboarding.OnboardingPageContent
import onboarding.OnboardingRoute
import onboarding.OnboardingSingletons
import onboarding.OnboardingStep
import routes.Route
import state.AppStateHolder
import app.result.AppStateProvider
import subscription.PendingItemsEffect
import subscription.SnackbarMessageEffect
import subscription.StartRoute
import app.subscription2.SubscriptionViewModel
import views.SizedViewFactory
import widgets.OfferListKt

class PaywallComposables : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    val host: Any?
    val items: Any?
    val onClick: Any?

    constructor(host: PagerState, items: List<*>, onClick: Function0<*>) {
        kind = 1
        this.host = host
        this.items = items
        this.onClick = onClick
    }

    constructor(items: Any?, host: Any?, onClick: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.host = host
        this.onClick = onClick
    }

    /**
     * scopeArg, composerArg and changedArg are cast per branch to a scope, the Composer and the
     * changed flags. Every branch returns Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = Composer.Empty
        val unit = Unit
        when (kind) {
            0 -> {
                val paddingValues = scopeArg as PaddingValues
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // The body is skipped only when the flag test passes and composer.skipping allows it.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((items as List<*>?) != null) {
                    // These startReplaceGroup calls are closed by the two endReplaceGroup() calls on this path. Every startReplaceGroup
                    // must stay matched by an endReplaceGroup() on each branch.
                    composer.startReplaceGroup(-1988982129)
                    composer.startReplaceGroup(905676261)
                    val viewModel = host as SubscriptionViewModel
                    val scoped = composer.changedInstance(viewModel)
                    var handler = composer.rememberedValue()
                    // The function reference is rebuilt on first composition or when the view
                    // model instance changes, so OfferList gets the same callback across
                    // recompositions. Kind 0 of FunctionReferenceAdapter calls onSubscribeClick
                    // with the offer.
                    if (scoped || handler === empty) {
                        handler = FunctionReferenceAdapter(1, viewModel, SubscriptionViewModel::class.java, "onSubscribeClick",
                                "onSubscribeClick(Lapp/fentaria/basis/billing/Offer;)V", 0, 0)
                        composer.updateRememberedValue(handler)
                    }
                    val reference = handler as kotlin.reflect.KCallable<*>
                    composer.endReplaceGroup()
                    val onSubscribe = reference as Function1<*, *>
                    OfferListKt.OfferList(items as List<*>, onSubscribe, onClick as Function0<*>, false, true, composer, 199686, 16)
                    composer.endReplaceGroup()
                } else {
                    // A null items list shows a full-size circular progress indicator instead of
                    // the offers.
                    composer.startReplaceGroup(-1988658055)
                    ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, null, composer, 6, 2)
                    composer.endReplaceGroup()
                }
                return unit
            }
            1 -> {
                val scope = scopeArg as z.BoxConstraintsScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // When the low bits (6) are clear, the scope's state is added: 4 if
                // composer.changed(scope), else 2. Example: flags 16 with an unchanged scope
                // becomes 18, and 18 and 0x13 is 18, so it may skip. With a changed scope it
                // becomes 20, which gives 16, so it recomposes.
                if (((if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // True only when the smaller of max width and height exceeds 680. Example: 700
                    // by 900 gives true, 600 by 1000 gives false.
                    val isWideDevice = java.lang.Float.compare(Math.min(scope.maxHeightDp(), scope.maxWidthDp()), 680f) > 0
                    val modifier = Modifier
                    val fill = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                    composer.startReplaceGroup(-635246586)
                    val pages = items as List<*>
                    val scoped = composer.changedInstance(pages)
                    var handler = composer.rememberedValue()
                    // The page-key function is rebuilt only when the pages list instance changes.
                    if (scoped || handler === empty) {
                        handler = PagerKeyFunction(pages, 2)
                        composer.updateRememberedValue(handler)
                    }
                    val pageKey = handler as Function1<*, *>
                    composer.endReplaceGroup()
                    val pagerState = host as PagerState
                    val onContinue = onClick as Function0<*>
                    // Each page is drawn by OnboardingPageContent with the pager state, the pages,
                    // the width flag and the continue callback.
                    g4.Pagers.horizontalPager(pagerState, fill, null, null, 1, 0.0f, null, null, false, false, pageKey, null, null,
                            V.ComposableLambdas.rememberComposableLambda(-1155804371, OnboardingPageContent(pagerState, pages as List<FileMenuItem>, isWideDevice, onContinue as () -> Unit), composer), composer, 100687920, 3072, 6892)
                    // The continue button is shown only on the steps before the subscription page.
                    if (pagerState.currentPage < OnboardingStep.SUBSCRIPTION.ordinal) {
                        val alignment = Alignment.BottomCenter
                        val aligned = androidx.compose.foundation.layout.BoxScopeAlign.instance.align(modifier, alignment)
                        val insets = z.WindowInsetsHolder.viewMap
                        // The button is aligned bottom-centre inside the navigation bar insets,
                        // padded by 24 and sized 600 by 50.
                        val buttonModifier = androidx.compose.foundation.layout.SizeModifiers.size(androidx.compose.foundation.layout.PaddingModifiers.padding(z.InsetsPadding.windowInsetsPadding(aligned,
                                z.InsetsAccess.current(composer).navigationBars), 24f), 600f, 50f)
                        val buttonContent = OnboardingSingletons.buttonContent
                        AppButton.render(onClick as Function0<*>, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306368, 508)
                    }
                }
                return unit
            }
            2 -> {
                val scope = scopeArg as z.BoxConstraintsScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Example: a 360 by 640 box gives containerWidth 360 and displayWidth min(336,
                    // 300) = 300. A 300 by 500 box gives 300 and 276.
                    val containerWidth = Math.min(scope.maxWidthDp(), scope.maxHeightDp())
                    val displayWidth = Math.min(containerWidth - 24f, 300f)
                    // Nothing is emitted while this state holds false. Because its value is read
                    // during composition, a change to it recomposes this lambda.
                    if ((onClick as MutableState<*>).value as Boolean) {
                        val fill = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                        composer.startReplaceGroup(-1016596902)
                        val text = items as String
                        // The view factory is remembered against the text, both widths and the
                        // callback, so any resize recreates it.
                        val changed = composer.changed(text) or composer.changed(displayWidth) or composer.changed(containerWidth)
                        val callback = host as Function1<*, *>
                        val scoped = changed or composer.changed(callback)
                        var handler = composer.rememberedValue()
                        if (scoped || handler === empty) {
                            handler = SizedViewFactory(text, displayWidth, containerWidth, callback)
                            composer.updateRememberedValue(handler)
                        }
                        val factory = handler as Function1<*, *>
                        composer.endReplaceGroup()
                        androidx.compose.ui.viewinterop.AndroidViewComposables.androidView(factory, fill, null, composer, 48)
                    }
                }
                return unit
            }
            else -> {
                val paddingValues = scopeArg as PaddingValues
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1284725590)
                    var startRoute = composer.rememberedValue()
                    // Remembered with no keys, so needsOnboarding is read only at first
                    // composition. Later changes do not switch between OnboardingRoute and
                    // StartRoute.
                    if (startRoute === empty) {
                        val holder = SubscriptionViewModel.holder
                        if (AppStateHolder.getInstance().needsOnboarding()) {
                            startRoute = OnboardingRoute
                        } else {
                            startRoute = StartRoute
                        }
                        composer.updateRememberedValue(startRoute)
                    }
                    val route = startRoute as Route
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1284719466)
                    var builder = composer.rememberedValue()
                    // GraphBuilderLambda(13) is created once and reused on every recomposition.
                    if (builder === empty) {
                        builder = GraphBuilderLambda(13)
                        composer.updateRememberedValue(builder)
                    }
                    val graphBuilder = builder as Function1<*, *>
                    composer.endReplaceGroup()
                    val navController = items as NavHostController
                    NavHosts.navHost(navController, route, graphBuilder, composer, 384)
                    val holder = SubscriptionViewModel.holder
                    val pending = AppStateHolder.getInstance().pendingItems()
                    composer.startReplaceGroup(-1284699203)
                    val hidden = onClick as MutableState<*>
                    // The pending-items effect runs only when this state is false, the pending
                    // collection is non-null and non-empty, and pendingPromptEnabled is true.
                    if (!(hidden.value as Boolean)) {
                        val collection = pending as Collection<*>?
                        if (collection != null && !collection.isEmpty() && (AppStateHolder.getInstance().pendingPromptEnabled.value as Boolean)) {
                            composer.startReplaceGroup(-1284695400)
                            // The effect block is recreated when the navController instance
                            // changes. N.d_2.e is passed unit as its key.
                            val scoped = composer.changedInstance(navController)
                            var effect = composer.rememberedValue()
                            if (scoped || effect === empty) {
                                effect = PendingItemsEffect(navController, null)
                                composer.updateRememberedValue(effect)
                            }
                            val effectBlock = effect as Function2<*, *, *>
                            composer.endReplaceGroup()
                            N.d_2.e(composer, effectBlock, unit)
                        }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1284690426)
                    // The notice dialog needs noticeVisible true and the same hidden state false
                    // as the pending check.
                    if ((AppStateHolder.getInstance().noticeVisible.value as Boolean) && !(hidden.value as Boolean)) {
                        AppStateProvider.NoticeDialog(0, composer)
                    }
                    composer.endReplaceGroup()
                    val dialogState = N.d_2.u(AppEvents.eventDialogVisible, composer)
                    composer.startReplaceGroup(-1284685180)
                    // Unlike the notice dialog, the event dialog does not look at the hidden
                    // state.
                    if (dialogState.value as Boolean) {
                        AppStateProvider.EventDialog(0, composer)
                    }
                    composer.endReplaceGroup()
                    val message = N.d_2.u(AppEvents.snackbarMessage, composer).value as String?
                    if (message != null && !message.isBlank()) {
                        composer.startReplaceGroup(-1284678077)
                        val snackbarHost = host as SnackbarHostState
                        val scoped = composer.changed(snackbarHost) or composer.changed(message)
                        var effect = composer.rememberedValue()
                        if (scoped || effect === empty) {
                            effect = SnackbarMessageEffect(snackbarHost, message, null)
                            composer.updateRememberedValue(effect)
                        }
                        val effectBlock = effect as Function2<*, *, *>
                        composer.endReplaceGroup()
                        N.d_2.e(composer, effectBlock, message)
                    }
                }
                return unit
            }
        }
    }
}
