/*
 * Gives the screens one entry point to the paywall view model (offers, purchase, paywall shown for
 * a source) and to the root screen's two dialogs. The notice dialog lists the offers while the
 * notice flag is set. The event dialog asks whether the user likes the app, then hides itself
 * before running AppActions 10 or 9.
 */
package app.result

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import app.billing.OfferItem
import androidx.compose.ui.res.stringResource
import app.fentaria.basis.R
import app.subscription.ListLayout
import app.subscription2.SubscriptionViewModel
import events.AppEvents
import settings.AppActions
import state.AppStateHolder

/**
 * The paywall's state and actions as the screens reach them: the offers, a purchase, the paywall
 * opened for a source, and the two dialogs of the root screen.
 */
internal object AppStateProvider {
    /**
     * All three accessors return the object itself.
     */
    fun getInstance(): AppStateProvider = this
    fun current(): AppStateProvider = this
    @JvmStatic
    fun get(): AppStateProvider = this

    /**
     * Null while the view model has no offers, and the notice dialog then opens with nothing
     * inside.
     */
    fun offers(): List<OfferItem>? = SubscriptionViewModel.instance.offers
    fun handle(offer: OfferItem) = SubscriptionViewModel.instance.purchase(offer)
    fun track(source: String) = SubscriptionViewModel.instance.show(source)

    // The plans in a dialog, while the root's notice is up.
    private val notice: @Composable () -> Unit = {
        val hide = { AppStateHolder.getInstance().noticeVisible.value = false }
        Dialog(onDismissRequest = hide) {
            // Choosing a plan goes through handle, and closing calls hide, which clears the notice
            // flag so the root stops showing the dialog.
            offers()?.let { ListLayout(it, { offer -> handle(offer) }, hide, isOnboarding = false, forceAutoScroll = true) }
        }
    }

    // Asks whether the user likes the app; the answer goes to AppActions (9 no, 10 yes: review).
    private val event: @Composable () -> Unit = {
        val hide = { AppEvents.eventDialogVisible.value = false }
        AlertDialog(
            onDismissRequest = hide,
            title = { Text(stringResource(R.string.like_app_title)) },
            confirmButton = { TextButton(onClick = { hide(); AppActions(10)() }) { Text(stringResource(R.string.like_app_yes)) } },
            dismissButton = { TextButton(onClick = { hide(); AppActions(9)() }) { Text(stringResource(R.string.like_app_no)) } },
        )
    }

    /**
     * The composable lambda is called as a plain function of the composer and the changed flags,
     * the shape Compose gives it at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun NoticeDialog(changed: Int, composer: Composer) = (notice as (Composer, Int) -> Unit)(composer, changed)

    /**
     * Same shape as NoticeDialog; both buttons hide the dialog before their AppActions runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun EventDialog(changed: Int, composer: Composer) = (event as (Composer, Int) -> Unit)(composer, changed)
}
