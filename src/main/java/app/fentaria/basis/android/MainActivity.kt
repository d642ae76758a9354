package app.fentaria.basis.android

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.media.AppContext
import app.media.ComposeContent
import app.video.AppCompose

class MainActivity : c.l_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppContext.mainActivity = this
        AppContext.appCompose = AppCompose()
        AppContext.handleIntent(intent)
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
