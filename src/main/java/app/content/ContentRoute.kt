package app.content

import app.video.NavRoute
import kotlinx.serialization.Serializable

/**
 * Route of the main screen.
 */
@Serializable
object ContentRoute : NavRoute
