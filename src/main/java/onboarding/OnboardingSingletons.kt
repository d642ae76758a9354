package onboarding

import N.call
import androidx.compose.foundation.layout.RowScope
import app.i18n.ResourceReader
import app.paywall.appButtonLabel

/** Fixed content of the onboarding pager, in compiled style (it takes the composer). */
object OnboardingSingletons {
    /** The label of the continue button under the video pages. */
    val buttonContent: (RowScope, N.o_2, Int) -> Unit = { scope, composer, _ ->
        composer.call { appButtonLabel(ResourceReader.get("subscription_button"))(scope) }
    }
}
