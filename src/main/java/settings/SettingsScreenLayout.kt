/*
 * Draws the settings screen as a Compose lambda whose body depends on kind: kind 0 is the close
 * icon, and any other kind is a full-size column of four rows. Each row remembers its click action
 * in a replace group, and the rows mix AppActions kinds 0 and 1 with LegalLinkAction kinds 0 and 1
 * built around the current UriHandler. The column node is created on first composition, reused on
 * later ones, and closed with endNode after the last row.
 */
package settings

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import material.IconComposables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

import androidx.compose.runtime.Composer
import components.SettingsDivider
import components.SettingsRow


import composehelpers.ComposeHelpers
import node.NodeSetters
import ui.Materializer
import runtime.Updater
import strings.ComposeStrings

import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

import z.ColumnPolicies

/**
 * Composable content of the settings screen: [kind] 0 draws the close icon,
 * any other value draws the column of settings entries.
 */
class SettingsScreenLayout(@JvmField val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Emission is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping; otherwise the icon is emitted.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.vectorIcon(Icons.Filled.Close, "Close", null, 0L, composer, 48, 12)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The handler is read once per composition and shared by the terms and privacy
                    // actions.
                    val uriHandler = composer.consume(LocalUriHandler) as UriHandler
                    val fillModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Materializer.materialize(composer, fillModifier)
                    val nodeFactory = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    // While inserting a new node is created from nodeFactory; on recomposition the
                    // existing node is reused. The setters that follow then update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeSetters.setResolvedLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, NodeSetters.setModifier, modifier)

                    val empty = Composer.Empty

                    val reportIssueTitle = ComposeStrings.stringResource("report_issue", composer)
                    // Each composer.R call below is paired with composer.endReplaceGroup() before its row
                    // is drawn. Each row also passes its own constant, so keep the pairs balanced
                    // when adding or removing rows.
                    composer.startReplaceGroup(1327269078)
                    var reportIssueAction = composer.rememberedValue()
                    // A new AppActions(0) is built only when composer.rememberedValue() returns the empty
                    // marker. Any other stored value is cast and used as the click action.
                    if (reportIssueAction == empty) {
                        reportIssueAction = AppActions(0)
                        composer.updateRememberedValue(reportIssueAction)
                    }
                    composer.endReplaceGroup()
                    SettingsRow.item(reportIssueTitle, reportIssueAction as () -> Unit, composer, 0)
                    SettingsDivider.divider(0, composer)

                    val shareAppTitle = ComposeStrings.stringResource("share_app", composer)
                    composer.startReplaceGroup(1327296857)
                    var shareAppAction = composer.rememberedValue()
                    // The share action depends on no input, so like the report action it is built
                    // once and then reused from the slot table.
                    if (shareAppAction == empty) {
                        shareAppAction = AppActions(1)
                        composer.updateRememberedValue(shareAppAction)
                    }
                    composer.endReplaceGroup()
                    SettingsRow.item(shareAppTitle, shareAppAction as () -> Unit, composer, 48)
                    SettingsDivider.divider(0, composer)

                    val termsTitle = ComposeStrings.stringResource("terms_of_use", composer)
                    composer.startReplaceGroup(1327308015)
                    val termsHandlerChanged = composer.changedInstance(uriHandler)
                    var termsAction = composer.rememberedValue()
                    // This action is also rebuilt when the uriHandler instance changes, so the
                    // remembered action never keeps an outdated handler.
                    if (termsHandlerChanged || termsAction == empty) {
                        termsAction = LegalLinkAction(uriHandler, 0)
                        composer.updateRememberedValue(termsAction)
                    }
                    composer.endReplaceGroup()
                    SettingsRow.item(termsTitle, termsAction as () -> Unit, composer, 0)
                    SettingsDivider.divider(0, composer)

                    val privacyTitle = ComposeStrings.stringResource("privacy_policy", composer)
                    composer.startReplaceGroup(1327316945)
                    val privacyHandlerChanged = composer.changedInstance(uriHandler)
                    var privacyAction = composer.rememberedValue()
                    if (privacyHandlerChanged || privacyAction == empty) {
                        privacyAction = LegalLinkAction(uriHandler, 1)
                        composer.updateRememberedValue(privacyAction)
                    }
                    composer.endReplaceGroup()
                    SettingsRow.item(privacyTitle, privacyAction as () -> Unit, composer, 0)
                    // This final endNode() follows the composer.startReusableNode() opened for the column. The
                    // per-row groups are already closed with endReplaceGroup().
                    composer.endNode()
                }
            }
        }
    }

    /**
     * Shared instances for kinds 0 and 1, so callers can pass the same lambda objects on every
     * composition.
     */
    companion object {
        @JvmField
        val closeAction = SettingsScreenLayout(0)

        @JvmField
        val contentAction = SettingsScreenLayout(1)
    }
}
