package app.scan

import app.video.NavRoute
import kotlinx.serialization.Serializable

/**
 * Serializable so it can act as a typed navigation route carrying the link.
 */
@Serializable
class ScanLink(val link: String) : NavRoute
