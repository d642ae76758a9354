package settings

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import K.x0_2

import N.o_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

import components.SettingsDivider
import components.SettingsRow


import strings.ComposeStrings

import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

import z.v_2

/**
 * Composable content of the settings screen: [kind] 0 draws the close icon,
 * any other value draws the column of settings entries.
 */
class SettingsScreenLayout(@JvmField val kind: Int) : (o_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o_2, changed: Int) {
        // Kind 0 draws only the close icon. Every other value, not just the 1 used by
        // contentAction, draws the full settings column.
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    x0_2.b(Icons.Filled.Close, "Close", null, 0L, composer, 48, 12)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // The handler is read once before the column and shared by both legal rows,
                    // which rebuild their actions when it changes.
                    val uriHandler = composer.k(LocalUriHandler) as UriHandler
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = v_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val modifier = Z.a_2.d(composer, fillModifier)
                    val nodeFactory = x0.i.b
                    composer.V()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    N.d_2.W(composer, x0.i.e, measurePolicy)
                    N.d_2.W(composer, x0.i.d, localMap)
                    val setCompositeKeyHash = x0.i.f
                    if (composer.O_3 || composer.G() != compositeKeyHash) {
                        s.c_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    N.d_2.W(composer, x0.i.c, modifier)

                    val empty = N.k_2.a

                    val reportIssueTitle = ComposeStrings.stringResource("report_issue", composer)
                    // Each composer.R call below is paired with composer.p(false) before its row
                    // is drawn. Each row also passes its own constant, so keep the pairs balanced
                    // when adding or removing rows.
                    composer.R(1327269078)
                    var reportIssueAction = composer.G()
                    // A new AppActions(0) is built only when composer.G() returns the empty
                    // marker. Any other stored value is cast and used as the click action.
                    if (reportIssueAction == empty) {
                        reportIssueAction = AppActions(0)
                        composer.b0(reportIssueAction)
                    }
                    composer.p(false)
                    SettingsRow.item(reportIssueTitle, reportIssueAction as () -> Unit, composer, 0)
                    SettingsDivider.divider(0, composer)

                    val shareAppTitle = ComposeStrings.stringResource("share_app", composer)
                    composer.R(1327296857)
                    var shareAppAction = composer.G()
                    if (shareAppAction == empty) {
                        shareAppAction = AppActions(1)
                        composer.b0(shareAppAction)
                    }
                    composer.p(false)
                    SettingsRow.item(shareAppTitle, shareAppAction as () -> Unit, composer, 48)
                    SettingsDivider.divider(0, composer)

                    val termsTitle = ComposeStrings.stringResource("terms_of_use", composer)
                    composer.R(1327308015)
                    val termsHandlerChanged = composer.h(uriHandler)
                    var termsAction = composer.G()
                    // Unlike the first two rows, this action is also rebuilt when composer.h
                    // reports a change for uriHandler, so the link opens through the current
                    // handler. Kind 0 is used for the terms row and kind 1 for privacy.
                    if (termsHandlerChanged || termsAction == empty) {
                        termsAction = LegalLinkAction(uriHandler, 0)
                        composer.b0(termsAction)
                    }
                    composer.p(false)
                    SettingsRow.item(termsTitle, termsAction as () -> Unit, composer, 0)
                    SettingsDivider.divider(0, composer)

                    val privacyTitle = ComposeStrings.stringResource("privacy_policy", composer)
                    composer.R(1327316945)
                    val privacyHandlerChanged = composer.h(uriHandler)
                    var privacyAction = composer.G()
                    if (privacyHandlerChanged || privacyAction == empty) {
                        privacyAction = LegalLinkAction(uriHandler, 1)
                        composer.b0(privacyAction)
                    }
                    composer.p(false)
                    SettingsRow.item(privacyTitle, privacyAction as () -> Unit, composer, 0)
                    // This final p(true) follows the composer.V() opened for the column. The
                    // per-row groups are already closed with p(false).
                    composer.p(true)
                }
            }
        }
    }

    /**
     * Shared instances for the two kinds, so callers need not build a new layout object each time.
     */
    companion object {
        @JvmField
        val closeAction = SettingsScreenLayout(0)

        @JvmField
        val contentAction = SettingsScreenLayout(1)
    }
}
