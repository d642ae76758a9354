/*
 * Turns a kind number into a click callback for one of two legal pages. JvmField exposes
 * uriHandler and kind as plain fields without getters.
 */
package settings

import androidx.compose.ui.platform.UriHandler
import app.links.openPrivacyPolicy
import app.links.openTermsOfUse

/**
 * Opens the terms of use ([kind] 0) or the privacy policy (any other kind) through [uriHandler].
 */
class LegalLinkAction(@JvmField val uriHandler: UriHandler, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) openTermsOfUse(uriHandler) else openPrivacyPolicy(uriHandler)
    }
}
