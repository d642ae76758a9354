package app.subscription2

import app.video.NavRoute
import kotlinx.serialization.Serializable

/**
 * Route of the stand-alone paywall screen.
 */
@Serializable
object ClassicPaywallRoute : NavRoute
