package app.settings

import app.video.NavRoute
import kotlinx.serialization.Serializable

/**
 * Route of the settings screen.
 */
@Serializable
object SettingsRoute : NavRoute
