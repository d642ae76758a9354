package subscription

import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavHostController
import app.subscription2.ClassicPaywallRoute
import events.AppEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.AppStateHolder

/**
 * Opens the paywall for the locked feature a non-subscriber tapped, once per tap.
 */
class PendingItemsEffect(val navController: NavHostController, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppStateHolder.getInstance().setPendingSource(null)
        navController.navigate(ClassicPaywallRoute)
    }
}

/**
 * Shows [message] in the snackbar, then clears it so it shows once.
 */
class SnackbarMessageEffect(val host: SnackbarHostState, val message: String, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppEvents.snackbarMessage.value = null
        host.showSnackbar(message)
    }
}
