package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.i18n.ResourceReader
import app.paywall.appButtonLabel
import runtime.compose

/** Fixed content of the onboarding pager, in compiled style (it takes the composer). */
object OnboardingSingletons {
    /** The label of the continue button under the video pages. */
    val buttonContent: (RowScope, Composer, Int) -> Unit = { scope, composer, _ ->
        composer.compose { appButtonLabel(ResourceReader.get("subscription_button"))(scope) }
    }
}
