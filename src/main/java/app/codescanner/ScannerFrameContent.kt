/*
 * Draws the scan prompt over a box that has constraints. It places a Column at the top centre: its
 * height is half the height left after the frame, its width equals the frame size, and it is
 * padded below the status bar. The Column holds an icon chosen by format and a centred two-line
 * instruction. The Column's layout node is emitted by hand, in a fixed sequence: build the measure
 * policy, open or reuse the node, set its policy, locals, key hash and modifier, emit the
 * children, and close the node. The skip check is the same as the one in ScanResultCard.
 */
package app.codescanner

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import material.TextComposable
import androidx.compose.runtime.Composer
import app.result.ImageComposables
import composehelpers.ComposeHelpers
import node.NodeSetters
import ui.Materializer
import runtime.Updater
import z.LimitedInsets
import z.InsetsPadding

class ScannerFrameContent(
    private val format: String,
    private val containerSize: Float,
) : (z.BoxConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: z.BoxConstraintsScope, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skip when nothing changed since the last composition
        if ((dirty and 0x13) == 18 && composer.skipping) {
            // Skipping needs dirty to hold 0x10 and 0x2 but not 0x1. For example, changed 16 with
            // an unchanged scope gives dirty 18. With changed 0 the body always runs.
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val topAlignment = Alignment.TopCenter
            val aligned = androidx.compose.foundation.layout.BoxScopeAlign.instance.align(modifier, topAlignment)
            val maxHeight = scope.maxHeightDp()
            // The height is (maxHeight - frameSize) / 2. For example, maxHeight 700 and frameSize
            // 280 give 210.
            val frameSize = containerSize
            // Column fills the space above the scan frame
            val textArea = androidx.compose.foundation.layout.SizeModifiers.height(aligned, (maxHeight - frameSize) / 2)
            val insets = z.InsetsAccess.current(composer)
            // The column is exactly as wide as the scan frame, so the prompt lines up with the
            // frame's edges.
            val columnModifier = androidx.compose.foundation.layout.SizeModifiers.width(InsetsPadding.windowInsetsPadding(textArea, LimitedInsets(insets.statusBars, 16)), frameSize)
            val horizontalAlignment = Alignment.CenterHorizontally
            // Arrangement.Bottom stacks the icon and text at the bottom of the column, next to the
            // frame, and CenterHorizontally centres each child.
            val measurePolicy = z.ColumnPolicies.columnMeasurePolicy(Arrangement.Bottom, horizontalAlignment, composer, 54)
            // The key hash and the composition locals are read before the node is opened, so they
            // can be written onto the new or reused node below.
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = Materializer.materialize(composer, columnModifier)
            val constructor = NodeSetters.nodeConstructor
            // From here to composer.endNode() the calls run in a fixed order. Either createNode(constructor)
            // or useNode() runs, depending on composer.inserting.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy, locals, key hash and modifier are all set on the current node
            // before any child is emitted.
            Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composer, NodeSetters.setResolvedLocals, locals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // keyHash is only written back when inserting is set or composer.rememberedValue() no longer matches the
            // keyHash read earlier.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, NodeSetters.setModifier, materialized)

            // The match is exact: "qr" gets the QR icon, and every other value, including "QR",
            // gets the barcode viewfinder.
            val isQr = format == "qr"
            // The icon is 56 square and has no content description.
            ImageComposables.image(
                painters.PainterResources.painter(if (isQr) T7.Drawables.iconQr.getValue() as N7.Drawable else T7.Drawables.barcodeViewfinder.getValue() as N7.Drawable, composer),
                androidx.compose.foundation.layout.SizeModifiers.size(modifier, 56f), null, null, 0.0f, null, composer, 432, 120
            )

            // The prompt is a literal string containing a line break. It is drawn at size 20,
            // semi-bold and centred.
            TextComposable.text(
                "Align code\nwithin frame to scan", null, 0L, h4.TextUnits.sp(20), null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null,
                androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130518
            )
            // This closes the node opened by startReusableNode. The image and text emitted before
            // it become the column's children.
            composer.endNode()
        }
    }
}
