package app.scan

import app.video.NavRoute
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * Serializable so it can act as a typed navigation route carrying the link.
 */
@Serializable
class ScanLink(val link: String) : NavRoute {
    /** As TextRecognizeScreenSerializer builds it: bit 0 of seen tells whether link was read. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    internal constructor(seen: Int, link: String?) : this(
        if (seen and 1 == 0 || link == null) throw MissingFieldException("link", "app.fentaria.basis.ui.main.textrecognize.TextRecognizeScreen") else link
    )
}

typealias ScanRoute = ScanLink
