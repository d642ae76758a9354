/*
 * Defines each app navigation destination as a composable lambda on AnimatedContentScope that
 * receives its NavBackStackEntry. Each one decodes its route arguments where it has them, collects
 * state from singletons such as SubscriptionManager.instance, FileCache or SystemBarPadding, runs
 * one-shot effects, and passes layout to a content composable, mostly inside a Scaffold. The
 * onboarding and paywall screens leave on their own once the user becomes subscribed or premium.
 * The screens share no state with each other except through those singletons.
 */
package app.subscription2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.billing.SubscriptionManager
import app.codescanner.CodeScannerScreen
import app.codescanner.LoadingStatus
import app.codescanner.ScannerLayout
import app.codescanner.ScannerViewModel
import app.codescanner.ShowAfterDelay
import app.core.AppServices
import app.core.NotificationsCheck
import app.core.NotificationsPromptCheck
import app.detail.DetailTopBar
import app.files.ui.FileCache
import app.files.ui.FileRow
import app.files.ui.FileViewerContent
import app.files.ui.FileViewerEffect
import app.onboarding.FileMenuItem
import app.onboarding.OnboardingUiState
import app.onboarding.loadOnboardingState
import app.onboarding.onOnboardingPageShown
import app.onboarding.onSubscriptionPageShown
import app.paywall.PaywallContentRenderer
import app.result.ConfirmDialog
import app.result.MainScreenContent
import app.scan.DetailEffect
import app.scan.ScanLink
import app.scan.scanScreenContent
import app.video.SystemInsets
import androidx.compose.runtime.MutableState
import settings.SettingsScreenContent
import app.subscription.FileListView
import app.video.LocalNavigationController
import app.video.SystemBarPadding
import kotlin.math.max

object ScreenComposable {

    /**
     * Renders nothing while the state is Loading or any state other than LocalConfig; the page
     * list and pager only exist after loadOnboardingState has returned a config.
     */
    val ONBOARDING_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navController = LocalNavigationController.current
        val uiState = remember { mutableStateOf<OnboardingUiState>(OnboardingUiState.Loading) }
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the load runs once each time this destination enters composition,
            // not on every recomposition.
            uiState.value = loadOnboardingState()
        }
        val value = uiState.value
        if (value is OnboardingUiState.LocalConfig) {
            val config = value.config
            // Remembered so the same callback instance goes to every effect and to FileListView
            // across recompositions.
            val onFinish = remember<() -> Unit> { { navController.finishOnboarding() } }
            // Pages that do not apply to this user are left out once
            val pages = remember {
                // This is true only when permission is not yet granted and the config asks for the
                // prompt. For example, if permission is already granted and shouldPrompt returns
                // false, the NOTIFICATIONS page is dropped.
                val notificationsAllowed =
                    !NotificationsCheck.hasPermission() && config.displayAllowNotifications
                val list = FileMenuItem.entries.toMutableList()
                if (!notificationsAllowed && !NotificationsPromptCheck.shouldPrompt()) {
                    list.remove(FileMenuItem.NOTIFICATIONS)
                }
                // The subscription page is dropped when no products are loaded, either null or
                // empty.
                if (SubscriptionManager.instance.products.isNullOrEmpty()) {
                    list.remove(FileMenuItem.SUBSCRIPTION)
                }
                // The list is remembered without keys, so products that arrive later do not add
                // the SUBSCRIPTION page back during this composition.
                list
            }
            // The page count is the filtered list size, so currentPage always indexes into pages.
            val pagerState = rememberPagerState { pages.size }
            val menuItem = pages[pagerState.currentPage]
            // These effects are only composed while the subscription page is current, so each one
            // runs again whenever the user pages back to it.
            if (menuItem == FileMenuItem.SUBSCRIPTION) {
                LaunchedEffect(Unit) {
                    onSubscriptionPageShown()
                }
                // If the subscription status turns true while this page is shown, onboarding
                // finishes once.
                if (AppServices.subscriptionStatus().isSubscribed.collectAsState().value) {
                    LaunchedEffect(Unit) {
                        onFinish()
                    }
                }
            }
            // This triggers by pager position, not by menu item, so the item at index 2 depends on
            // which pages were removed above.
            if (pagerState.currentPage == 2 && config.onboardingRateApp) {
                LaunchedEffect(Unit) {
                    onOnboardingPageShown()
                }
            }
            FileListView(value.config, pages, pagerState, onFinish)
        }
    }

    /**
     * The dialog flag uses rememberSaveable, so an open dialog survives configuration changes; the
     * premium flag is passed into the dialog.
     */
    val MAIN_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LaunchedEffect("Main Screen") {
            logScreen("Main Screen")
        }
        val isPremium = SubscriptionManager.instance.status.isPremium.collectAsState()
        val showDialog = rememberSaveable { mutableStateOf(false) }
        MainScreenContent({ showDialog.value = true })
        if (showDialog.value) {
            // Dismissing the dialog clears the saved flag.
            ConfirmDialog({ showDialog.value = false }, isPremium.value)
        }
    }

    /**
     * The premium state is passed on as State rather than as a value, so SettingsScreenContent
     * reads changes itself.
     */
    val SETTINGS_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navController = LocalNavigationController.current
        LaunchedEffect("Settings Screen") {
            logScreen("Settings Screen")
        }
        val isPremium = SubscriptionManager.instance.status.isPremium.collectAsState()
        Scaffold(modifier = Modifier.fillMaxSize()) { padding ->
            SettingsScreenContent(navController, isPremium, padding)
        }
    }

    /**
     * Decodes the ScanLink route and passes the collected system inset state and density into
     * scanScreenContent, which returns a function applied to the Scaffold padding.
     */
    val DETAIL_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry ->
            val link = entry.toRoute<ScanLink>()
            val insets = SystemBarPadding.insetsState.collectAsState()
            val density = LocalDensity.current
            val showClaimDialog = remember {
                mutableStateOf(false)
            }
            LaunchedEffect(Unit) {
                // This runs once per entry into the screen; showClaimDialog is shared between the
                // top bar and the content.
                DetailEffect()
            }
            Scaffold(
                topBar = { DetailTopBar(showClaimDialog) },
                content = { padding ->
                    scanScreenContent(link, density, insets as MutableState<SystemInsets>, showClaimDialog)(padding)
                }
            )
        }

    /**
     * The ScannerViewModel is built from the decoded CodeScannerScreen arguments and scoped by
     * viewModel, so it is kept across recompositions of this entry.
     */
    val ACCOUNT_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry ->
            val decodedArguments = entry.toRoute<CodeScannerScreen>()

            val navController = LocalNavigationController.current

            val scannerViewModel = viewModel { ScannerViewModel(decodedArguments) }

            val state = scannerViewModel.uiState.collectAsState()
            val showLoading = remember { mutableStateOf(state.value == LoadingStatus.Idle) }
            if (!showLoading.value) {
                // showLoading starts true only if the first collected state is Idle. Otherwise
                // ShowAfterDelay receives the flag, and the constant key makes it run once while
                // this branch stays composed.
                LaunchedEffect(true) {
                    ShowAfterDelay(showLoading)
                }
            }

            Scaffold { padding ->
                ScannerLayout(decodedArguments, scannerViewModel, showLoading, state, navController, padding)
            }
        }

    /**
     * If the opened file is missing from FileCache, the index of -1 is clamped to 0, so the pager
     * opens at the first file.
     */
    val FILE_VIEWER_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry ->
            val file = entry.toRoute<FileRow>()
            val navController = LocalNavigationController.current
            val isPremium = SubscriptionManager.instance.status.isPremium.collectAsState()
            val showDialog = rememberSaveable { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                // The dialog flag is handed to FileViewerEffect, which runs once per entry.
                FileViewerEffect(showDialog)
            }
            val files = FileCache.files.collectAsState()
            // Page of the opened file, or -1 when it is not in the list
            val initialIndex = remember { files.value.indexOfFirst { it.path == file.path } }
            val pageData = FileCache.pageData
            val pagerState = rememberPagerState(initialPage = max(0, initialIndex)) { files.value.size }
            Scaffold(modifier = Modifier.fillMaxSize()) { padding ->
                FileViewerContent(pagerState, showDialog, file, navController, files, pageData, padding)
            }
            if (showDialog.value) {
                // Remembered without a key, so the dialog keeps the file that was current when it
                // opened. For example, if it opened on page 3, it shows files[3] until it closes.
                val info = remember { files.value[pagerState.currentPage] }
                ConfirmDialog({ showDialog.value = false }, isPremium.value, info)
            }
        }

    /**
     * Closing goes through navigateBack, both from the paywall content and from the system back
     * button.
     */
    val PAYWALL_SCREEN: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navController = LocalNavigationController.current
        val manager = SubscriptionManager.instance
        val products = manager.products
        val onClose = remember<() -> Unit> { { navController.navigateBack() } }
        Scaffold { padding ->
            PaywallContentRenderer(products, manager, onClose, padding)
        }
        if (manager.status.isPremium.collectAsState().value) {
            // This returns from the paywall once the premium status becomes true.
            LaunchedEffect(Unit) {
                navController.navigateBack()
            }
        }
        DisposableEffect(Unit) {
            // resetPurchase is called when the screen leaves composition.
            onDispose { manager.resetPurchase() }
        }
        BackHandler(onBack = onClose)
    }
}
