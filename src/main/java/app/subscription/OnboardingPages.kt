/*
 * Shows the onboarding page that asks for notification permission, with a centred title, text and
 * continue button. While the page is visible on Android 13 or later without the permission, it
 * launches the system request once. The answer is not read, so continuing never depends on it.
 */
package app.subscription

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.NotificationsCheck
import app.fentaria.basis.R
import kotlinx.coroutines.launch

@Composable
fun SubscriptionScreen(isTablet: Boolean, isVisible: Boolean, onContinue: () -> Unit) {
    // The empty result callback means granting or denying changes nothing on this screen.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
    // request. The effect sits inside the condition: it launches when the condition turns true,
    // and launches again if the condition goes false and then true.
    if (isVisible && Build.VERSION.SDK_INT >= 33 && !NotificationsCheck.hasPermission()) {
        LaunchedEffect(Unit) { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            stringResource(R.string.onboarding_notifications_title),
            fontSize = if (isTablet) 40.sp else 30.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(R.string.onboarding_notifications_text),
            modifier = Modifier.padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
        )
        // Fills the width on phones, capped at 600 dp on wide screens.
        Button(onClick = onContinue, modifier = Modifier.widthIn(max = 600.dp).fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_continue))
        }
    }
}
