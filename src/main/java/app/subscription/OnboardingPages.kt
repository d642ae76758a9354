package app.subscription

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import N.o_2
import app.billing.OfferItem
import app.camera.RemoteConfig
import app.content.PaywallComposables
import app.core.NotificationsCheck
import app.fentaria.basis.R
import app.onboarding.FileMenuItem
import app.onboarding.OnboardingScrollAnimation
import app.paywall.StartupHandler
import app.video.VideoSourceBinder
import app.video.VideoViewFactory
import kotlinx.coroutines.launch
import resources.Res
import resources.getUri

@Composable
fun SubscriptionScreen(isTablet: Boolean, isVisible: Boolean, onContinue: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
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
        Button(onClick = onContinue, modifier = Modifier.widthIn(max = 600.dp).fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_continue))
        }
    }
}
