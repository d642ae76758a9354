/*
 * Provides two composable bodies for a scan list, chosen by the kind value. Kind 0 renders a
 * section title with the recent_scans string, and any other kind renders an empty-state column
 * with an icon and a centered message. Both bodies first check the changed flags and skip their
 * whole content when the composer allows it. The companion object holds one shared instance of
 * each, so callers pass the same lambda object on every composition.
 */
package app.files.ui

import androidx.compose.runtime.Composer
import components.SectionTitle
import composehelpers.ComposeHelpers
import config.ResourceIds
import graphics.ColorOps
import icons.DrawableResources
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnPolicies
import material.ColorScheme
import material.ColorSchemes
import material.IconComposables
import material.TextComposable
import node.NodeSetters
import painters.PainterResources
import resources.StringResolver
import runtime.Updater
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.consume
import ui.Materializer

/**
 * kind is only compared with 0, so any value other than 0, not just 1, selects the empty-state
 * body.
 */
class ScanListContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerObject as Composer
                val flags = (changedFlags as Number).toInt()
                // With flags of 16 the masked value equals 16, so a skipping composer jumps past
                // the title. Any flag value with the 0x01 bit set gives a masked value other than
                // 16, so the title renders.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val resourceMarker = ResourceIds.marker
                    SectionTitle.render(StringResolver.get("recent_scans", composer), composer, 0)
                }
                return unit
            }

            else -> {
                val composer = composerObject as Composer
                val flags = (changedFlags as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The column fills the available width and takes the 16 and 48 padding values,
                    // in that order, so the icon and text sit inside that padding and are centered
                    // horizontally by the column policy.
                    val paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth,
                        16f,
                        48f,
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeSetters.nodeConstructor
                    // Same node setup order as other column nodes: create or reuse, then set the
                    // policy, locals, key hash and modifier. The endNode() at the bottom closes
                    // this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                    Updater.set(composer, NodeSetters.setResolvedLocals, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeSetters.setModifier, materialized)
                    val icon = PainterResources.painter(DrawableResources.emptyScans.value, composer)
                    // The icon gets size 60 and then 12 in the last padding position, with the
                    // other padding values at 0, which adds space between the icon and the text
                    // placed after it in the column.
                    val iconModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(
                        androidx.compose.foundation.layout.SizeModifiers.size(modifier, 60f),
                        0.0f,
                        0.0f,
                        0.0f,
                        12f,
                        7,
                    )
                    // The icon tint and the text color are both the current color scheme's content
                    // color at 0.3 alpha, read through this same composition local, so they follow
                    // the theme together.
                    val colorSchemeLocal = ColorSchemes.localColorScheme
                    IconComposables.painterIcon(
                        icon,
                        null,
                        iconModifier,
                        ColorOps.copyWithAlpha((composer.consume(colorSchemeLocal) as ColorScheme).contentColor(), 0.3f),
                        composer,
                        432,
                        0,
                    )
                    val resourceMarker = ResourceIds.marker
                    val emptyText = StringResolver.get("empty_scans", composer)
                    val textColor = ColorOps.copyWithAlpha((composer.consume(colorSchemeLocal) as ColorScheme).contentColor(), 0.3f)
                    // The message is given a fixed width of 200 and centered text alignment, so it
                    // stays narrower than the padded column that holds it.
                    TextComposable.text(
                        emptyText,
                        androidx.compose.foundation.layout.SizeModifiers.width(modifier, 200f),
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        130552,
                    )
                    composer.endNode()
                }
                return unit
            }
        }
    }

    /**
     * Each kind has one fixed instance, created together with the companion object and shared by
     * every caller.
     */
    companion object {
        @JvmField
        val recentHeader = ScanListContent(0)

        @JvmField
        val emptyState = ScanListContent(1)
    }
}
