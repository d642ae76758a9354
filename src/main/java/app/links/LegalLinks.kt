/*
 * Fixed addresses of the terms and privacy pages, opened through the Compose UriHandler.
 */
package app.links

import androidx.compose.ui.platform.UriHandler

const val TERMS_OF_USE_URL = "https://example.com/terms-of-use"
const val PRIVACY_POLICY_URL = "https://example.com/privacy-policy"

fun openTermsOfUse(uriHandler: UriHandler) = uriHandler.openUri(TERMS_OF_USE_URL)

fun openPrivacyPolicy(uriHandler: UriHandler) = uriHandler.openUri(PRIVACY_POLICY_URL)
