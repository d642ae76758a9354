package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.i18n.ResourceReader
import app.paywall.appButtonLabel

/** Fixed content of the onboarding pager. */
object OnboardingSingletons {
    /** The label of the continue button under the video pages. */
    val buttonContent: @Composable RowScope.() -> Unit = {
        appButtonLabel(ResourceReader.get("subscription_button"))(this)
    }
}
