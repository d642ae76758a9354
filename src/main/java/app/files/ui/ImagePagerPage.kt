/*
 * Renders one page of an image pager for the file at the given page index. The index selects a
 * FileInfo from the list held in infosState. The page builds a full-size box node that holds, in
 * drawing order, a clickable image of the file's preview path, a translucent bar over the top
 * system insets, and a page indicator aligned to the top end. The click handler is an ImageAction
 * remembered per file info. The indicator position comes from looking up the file's path in the
 * shared paths list.
 */
package app.files.ui

import androidx.compose.runtime.Composer
import app.fentaria.basis.data.network.models.FileInfo
import composehelpers.ComposeHelpers
import files.FileInfoUtils
import graphics.ColorOps
import androidx.compose.ui.graphics.RectangleShape
import image.ImageView
import imageactions.ImageAction
import layout.BoxPolicies
import layout.InsetsAccess
import z.InsetsPadding
import layout.LayoutUtils
import z.LimitedInsets
import layout.WindowInsetsHolder
import material.ColorScheme
import material.ColorSchemes
import node.NodeSetters
import androidx.compose.runtime.State
import runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.consume
import ui.Materializer

class ImagePagerPage(
    val infosState: State<*>,
    val preview: ImagePreviewScreen,
    val paths: SnapshotStateList<String>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        pagerScope: Any?,
        pageObject: Any?,
        composerObject: Any?,
        changedFlags: Any?,
    ): Any? {
        // The page index must lie within the list in infosState: an index past its end makes the
        // list lookup throw. The element must also be a FileInfo for the cast to succeed.
        val page = (pageObject as Number).toInt()
        val composer = composerObject as Composer
        val fileInfo = (infosState.value as List<*>)[page] as FileInfo
        val modifier = Modifier
        val fillSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
        val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Materializer.materialize(composer, fillSize)
        val nodeFactory = NodeSetters.nodeConstructor
        // There is no skip check on changedFlags before this point, so every call rebuilds the box
        // and its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
        Updater.set(composer, NodeSetters.setResolvedLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set(composer, NodeSetters.setModifier, materialized)
        val boxScope = androidx.compose.foundation.layout.BoxScopeAlign.instance
        val imagePath = FileInfoUtils.previewPath(fileInfo)
        composer.startReplaceGroup(2096676400)
        val infoChanged = composer.changed(fileInfo)
        var remembered = composer.rememberedValue()
        // The handler is rebuilt only when fileInfo changed since the last pass or nothing has
        // been remembered yet, so recompositions with the same file reuse the stored ImageAction.
        if (infoChanged || remembered === Composer.Empty) {
            remembered = ImageAction(fileInfo, 8)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<Unit>
        composer.endReplaceGroup()
        ImageView.render(
            imagePath,
            androidx.compose.foundation.BackgroundClickModifiers.clickable(fillSize, null, null, false, null, onClick, 28),
            composer,
            48,
        )
        // Translucent bar behind the top system insets
        val overlayModifier = androidx.compose.foundation.BackgroundClickModifiers.background(
            androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth,
            ColorOps.copyWithAlpha((composer.consume(ColorSchemes.localColorScheme) as ColorScheme).backgroundColor(), 0.3f),
            RectangleShape,
        )
        val insetsCache = WindowInsetsHolder.instances
        val insets = InsetsAccess.current(composer)
        // The limiting sides are the horizontal sides plus the extra bit 0x10, OR-ed into one
        // value. The same value also limits the insets of the indicator below.
        val sides = LayoutUtils.horizontalSides or 0x10
        LayoutUtils.spacer(
            composer,
            androidx.compose.foundation.layout.SizeModifiers.height(
                InsetsPadding.windowInsetsPadding(overlayModifier, LimitedInsets(insets.systemBars, sides)),
                56f,
            ),
        )
        val path = fileInfo.path
        // indexOf returns -1 when the path is not in paths, and that -1 is passed to pageIndicator
        // unchanged.
        val index = paths.indexOf(path)
        val alignedModifier = boxScope.align(modifier, Alignment.TopEnd)
        val indicatorInsets = InsetsAccess.current(composer)
        val indicatorModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(
            InsetsPadding.windowInsetsPadding(alignedModifier, LimitedInsets(indicatorInsets.systemBars, sides)),
            0.0f,
            72f,
            16f,
            0.0f,
            9,
        )
        preview.pageIndicator(index, 0, composer, indicatorModifier)
        composer.endNode()
        return Unit
    }
}
