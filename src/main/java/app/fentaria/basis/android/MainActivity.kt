/*
 * Hosts the app's single activity and relays its platform callbacks to AppContext, which holds the
 * state. On creation it publishes itself and a new AppCompose, passes on the launch intent and the
 * current configuration, starts lifecycle-scoped collectors and sets the Compose content. Later
 * intents and configuration changes reach AppContext the same way.
 */
package app.fentaria.basis.android

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.core.TaggedFlowCollector
import app.media.AppContext
import app.media.ComposeContent
import app.media.FeatureFlags
import app.subscription2.LifecycleCollectorJob
import app.subscription2.SubscriptionViewModel
import app.video.AppCompose
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import language.LanguageSync

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because the share and print code reads AppContext.mainActivity as the
        // activity to start from.
        AppContext.mainActivity = this
        AppContext.appCompose = AppCompose()
        AppContext.handleIntent(intent)
        // Feeds the starting configuration once; later changes arrive through
        // onConfigurationChanged below.
        AppContext.onConfigurationChanged(resources.configuration)
        // Coroutines launched in lifecycleScope are cancelled when the activity is destroyed, so
        // these collectors end with it.
        lifecycleScope.launch { LifecycleCollectorJob(lifecycle).run() }
        // The system's languages pick the app's strings; a reminder tap opens the bonus offer.
        lifecycleScope.launch { AppContext.languagesFlow.filterNotNull().collect(TaggedFlowCollector(LanguageSync, 5)) }
        lifecycleScope.launch {
            // filter { it } passes only true values, so resetting the flag to false triggers
            // nothing.
            FeatureFlags.openedFromNotification.filter { it }.collect(TaggedFlowCollector(SubscriptionViewModel.instance, 6))
        }
        setContent { ComposeContent() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppContext.handleIntent(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppContext.onConfigurationChanged(newConfig)
    }
}
