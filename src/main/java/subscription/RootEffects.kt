/*
 * Two suspend effects for the app's root. One consumes the pending paywall source and navigates to
 * the paywall; the other shows a snackbar message and then clears it.
 */
package subscription

import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavHostController
import app.subscription2.ClassicPaywallRoute
import app.subscription2.SubscriptionViewModel
import events.AppEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.AppStateHolder

/**
 * Opens the paywall for the visit that is due (a locked feature a non-subscriber tapped, a reminder
 * tap), once per request, and reports it.
 */
class PendingItemsEffect(val navController: NavHostController, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = AppStateHolder.getInstance()
        // first throws on an empty list, so this effect must run only while a source is pending.
        val source = holder.pendingItems().first()
        // The source is cleared before navigating, so a second run cannot reuse it.
        holder.setPendingSource(null)
        navController.navigate(ClassicPaywallRoute)
        SubscriptionViewModel.instance.onSubscriptionScreenShown(source)
    }
}

/**
 * Shows [message] in the snackbar, then clears it so it shows once.
 */
class SnackbarMessageEffect(val host: SnackbarHostState, val message: String, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar(message)
        // showSnackbar suspends until the snackbar is dismissed. If the effect is cancelled first,
        // this clearing step is skipped.
        AppEvents.snackbarMessage.value = null
    }
}
