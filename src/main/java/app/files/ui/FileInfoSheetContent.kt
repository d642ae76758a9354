/*
 * Builds the content of a bottom sheet that lists the actions for one file. On each invoke it
 * opens a column layout node padded by the system bar insets and draws a small rounded drag
 * handle. It then walks FileActions.all and renders one ActionRow per action, leaving out the
 * PRINT action when BuildFlags.current reports a restricted build. Each row's click handler is a
 * FileActionClick built from the file info, the action, the compact flag, the handler and the
 * sheet state. It is kept in the composer's remembered slots, so a recomposition reuses it until
 * one of those inputs changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.files.ui

import actions.FileActionClick
import androidx.compose.runtime.Composer
import app.fentaria.basis.data.network.models.FileInfo
import components.ActionRow
import composehelpers.ComposeHelpers
import config.BuildFlags
import events.ActionHandler
import app.files.ui2.FileAction
import app.files.ui2.FileActionType
import files.FileActions
import graphics.GraphicsUtils
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnPolicies
import layout.InsetsAccess
import z.InsetsPadding
import layout.LayoutUtils
import z.LimitedInsets
import layout.WindowInsetsHolder
import androidx.compose.material3.SheetState
import node.NodeSetters
import resources.StringResolver
import runtime.Updater
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Materializer

/**
 * The four constructor values are read on every invoke, and a change in any of them forces a new
 * click handler for each row.
 */
class FileInfoSheetContent(
    val fileInfo: FileInfo,
    val compact: Boolean,
    val onAction: ActionHandler,
    val scope: SheetState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(sheetScope: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        val flags = (changedFlags as Number).toInt()
        // The body is skipped only when the masked changed flags equal 16 and the composer allows
        // skipping. For example, flags 16 give 16 and 0x11 = 16, so a skipping composer jumps to
        // the group end, while flags 17 give 17 and the body runs.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fillWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth
            val insetsCache = WindowInsetsHolder.instances
            val insets = InsetsAccess.current(composer)
            val paddedModifier = InsetsPadding.windowInsetsPadding(fillWidth, LimitedInsets(insets.systemBars, 32))
            val horizontalAlignment = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = Materializer.materialize(composer, paddedModifier)
            val nodeFactory = NodeSetters.nodeConstructor
            // Node setup runs in a fixed order: start the reusable node, create it or reuse it,
            // then set the measure policy, locals, key hash and modifier. The endNode() call
            // closes this node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            Updater.set(composer, NodeSetters.setResolvedLocals, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only on first insertion or when the value stored
            // in the slot differs, so an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, NodeSetters.setModifier, materialized)
            // Drag handle at the top of the sheet
            LayoutUtils.spacer(
                composer,
                androidx.compose.foundation.BackgroundClickModifiers.background(
                    androidx.compose.foundation.layout.SizeModifiers.size(
                        androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 4f, 1),
                        36f,
                        5f,
                    ),
                    GraphicsUtils.color(4282927178L),
                    CircleShape,
                ),
            )
            // Each action opens its own replace group even when it is filtered out. The endReplaceGroup()
            // after the if closes it either way, so the group structure matches on every pass.
            composer.startReplaceGroup(-577705415)
            for (action in FileActions.all as List<FileAction>) {
                composer.startReplaceGroup(-577704313)
                // A row is dropped only when both conditions hold. In a restricted build a PRINT
                // action fails the test and is skipped, while every other type, and any action in
                // an unrestricted build, passes and is rendered.
                if (!BuildFlags.current.isRestricted() || action.type != FileActionType.PRINT) {
                    val label = StringResolver.get(action.labelKey, composer)
                    composer.startReplaceGroup(1230418059)
                    val info = fileInfo
                    // The checks are joined with the non-short-circuit or, so every changed call
                    // runs on every pass even when an earlier one is already true. This keeps the
                    // number of slots read per row the same from pass to pass.
                    val infoChanged = composer.changed(info) or composer.changed(action)
                    val isCompact = compact
                    val compactChanged = infoChanged or composer.changed(isCompact)
                    val handler = onAction
                    val handlerChanged = compactChanged or composer.changedInstance(handler)
                    val sheetState = scope
                    val anyChanged = handlerChanged or composer.changedInstance(sheetState)
                    var remembered = composer.rememberedValue()
                    // A new FileActionClick is built only when one of the five inputs changed or
                    // the slot still holds Composer.Empty, which is the case on the first
                    // composition of this row.
                    if (anyChanged || remembered === Composer.Empty) {
                        val click = FileActionClick(info, action, isCompact, handler, sheetState)
                        composer.updateRememberedValue(click)
                        remembered = click
                    }
                    val onClick = remembered as Function0<Unit>
                    // This closes the inner group opened before the change checks, so the
                    // remembered handler lives in its own group, separate from the ActionRow call
                    // that follows.
                    composer.endReplaceGroup()
                    ActionRow.render(label, action.icon, action.type, onClick, composer, 0)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        return Unit
    }
}
