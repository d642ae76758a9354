/*
 * Emits a single row layout node that fills its parent and holds a pay-now icon followed by a
 * medium-weight 14 sp label from the subscription_np_payment_now resource. It serves as content
 * for an AnimatedVisibilityScope, but neither the scope nor changed is read. The measure policy,
 * composition locals, key hash and materialized modifier are computed first. They are then written
 * into the node in that order once it is created or reused. The icon and label are emitted before
 * endNode, so they become the row's children.
 */
package app.paywall

import androidx.compose.ui.Modifier
import material.TextComposable
import material.IconComposables
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import app.i18n.ResourceReader
import app.resources.ResourceIds
import app.sp
import composehelpers.ComposeHelpers
import node.NodeSetters
import ui.Materializer
import g0.PackedColors
import runtime.Updater
import z.RowPolicies
import androidx.compose.ui.layout.MeasurePolicy

object PayNowAnimatedContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        val arrangement = z.SpacedAligned(4f, true, z.SpacedAlignment(2, 2))
        val modifier: Modifier.Companion = Modifier
        val fillModifier: FillElement = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
        // The policy pairs the spaced arrangement with vertical centering, so the icon and label
        // share one centre line whatever their heights.
        val measurePolicy: MeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized: Modifier = Materializer.materialize(composer, fillModifier)
        val constructor: () -> Any = NodeSetters.nodeConstructor

        // Emit the row layout node: create it when inserting, reuse it otherwise
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // These writes target the node just created or reused, so they must come after the
        // create-or-use step and before any child is emitted.
        Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        Updater.set(composer, NodeSetters.setResolvedLocals, localMap)
        val setCompositeKeyHash: Function2<Nothing, Int, Unit> = NodeSetters.setCompositeKeyHash
        // Runs on first insertion, and later only when rememberedValue() no longer equals compositeKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, NodeSetters.setModifier, materialized)

        // The icon is drawn at size 16 with the fixed tint PackedColors.unspecified, so it does not follow the label
        // colour.
        val painter: Painter = painters.PainterResources.painter(ResourceIds.pay_now_icon, composer)
        val tint: Long = PackedColors.unspecified
        IconComposables.painterIcon(painter, null, androidx.compose.foundation.layout.SizeModifiers.size(modifier, 16f), tint, composer, 3504, 0)

        val labelRaw: String = ResourceReader.get("subscription_np_payment_now", composer)
        val fontSizeSp: Long = sp(14)
        val fontWeight: FontWeight = FontWeight.Medium
        // Only the label text, the 14 sp size and the Medium weight are given; every other style
        // argument is left null or zero.
        TextComposable.text(
            labelRaw, null, 0L, fontSizeSp, null, fontWeight, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 199680, 0, 131030
        )
        // Closes the row opened by startReusableNode; a new child must be emitted above this call
        // to appear inside the row.
        composer.endNode()
    }
}
