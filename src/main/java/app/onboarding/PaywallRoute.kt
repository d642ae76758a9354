package app.onboarding

import app.video.NavRoute
import kotlinx.serialization.Serializable

/**
 * Route of the onboarding pages, which end in the embedded paywall.
 */
@Serializable
object PaywallRoute : NavRoute
