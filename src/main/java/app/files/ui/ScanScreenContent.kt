/*
 * Lays out the full image preview screen inside a box that fills its space. A horizontal pager,
 * driven by the PagerState held in modifier, shows one ImagePagerPage per page, built from infos,
 * preview and the pagerState path list. A wide button is pinned to the bottom center above the
 * system bar insets. preview.actionButtons receives two more click handlers built from the view
 * model. Every click handler is kept in its own replace group and rebuilt only when the values it
 * captures change, so recompositions reuse the same objects.
 */
package app.files.ui

import actions.StateAction
import androidx.compose.runtime.Composer
import components.AppButton
import composehelpers.ComposeHelpers
import composelambda.LambdaFactory
import layout.BoxPolicies
import layout.InsetsAccess
import z.InsetsPadding
import z.LimitedInsets
import layout.LayoutUtils
import layout.WindowInsetsHolder
import node.NodeSetters
import androidx.compose.foundation.pager.PagerState
import pageractions.PagerAction
import pages.PageAction
import pages.PageContent
import androidx.compose.runtime.State
import runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Materializer
import viewmodels.PreviewViewModel
import widgets.PagerComposables

/**
 * modifier carries the PagerState that drives the pager, and pagerState carries the list of path
 * strings used by pages and by the button label. infosState and infos are separate State values:
 * infos feeds the pages and the pager action, and infosState feeds the bottom button.
 */
class ScanScreenContent(
    val modifier: PagerState,
    val infosState: State<*>,
    val preview: ImagePreviewScreen,
    val actions: PreviewViewModel,
    val infos: State<*>,
    val pagerState: SnapshotStateList<String>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        contentPadding: Any?,
        composerObject: Any?,
        changedFlags: Any?,
    ): Any? {
        val composer = composerObject as Composer
        val flags = (changedFlags as Number).toInt()
        // The screen content is skipped only when the masked flags equal 16 and the composer is
        // skipping; otherwise the whole box is rebuilt.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val fillSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
            val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = Materializer.materialize(composer, fillSize)
            val nodeFactory = NodeSetters.nodeConstructor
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
            val screen = preview
            val infoList = infos
            val paths = pagerState
            // The page lambda is passed through LambdaFactory.rememberComposableLambda with the
            // composer. It wraps an ImagePagerPage that reads infos, preview and the path list for
            // each page.
            val pageContent = LambdaFactory.rememberComposableLambda(
                405092737,
                ImagePagerPage(infoList, screen, paths),
                composer,
            )
            val pageState = modifier
            // The same 16 is used twice: as the pager's page spacing and as the padding around the
            // bottom button.
            val spacing = 16f
            PagerComposables.horizontalPager(
                pageState,
                fillSize,
                null,
                null,
                0,
                spacing,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                pageContent,
                composer,
                196656,
                3072,
                8156,
            )
            composer.startReplaceGroup(-273164275)
            val toggleState = infosState
            val stateChanged = composer.changed(toggleState)
            var rememberedToggle = composer.rememberedValue()
            val empty = Composer.Empty
            // The bottom button's StateAction captures infosState and is rebuilt only when that
            // state object changes or the slot is still empty on first composition.
            if (stateChanged || rememberedToggle === empty) {
                rememberedToggle = StateAction(toggleState, 10)
                composer.updateRememberedValue(rememberedToggle)
            }
            val onButtonClick = rememberedToggle as Function0<Unit>
            composer.endReplaceGroup()
            val alignedModifier = boxScope.align(baseModifier, Alignment.BottomCenter)
            val insetsCache = WindowInsetsHolder.instances
            val insets = InsetsAccess.current(composer)
            // The bottom button limits the insets to the horizontal sides plus the 0x20 bit, while
            // the top overlay in each ImagePagerPage uses the 0x10 bit.
            val sides = 0x20 or LayoutUtils.horizontalSides
            val systemBars = insets.systemBars
            // The button is sized 600 by 50 after the inset padding and the 16 padding are
            // applied. Its label lambda is a PageContent over the path list.
            AppButton.render(
                onButtonClick,
                androidx.compose.foundation.layout.SizeModifiers.size(
                    androidx.compose.foundation.layout.PaddingModifiers.padding(
                        InsetsPadding.windowInsetsPadding(alignedModifier, LimitedInsets(systemBars, sides)),
                        spacing,
                    ),
                    600f,
                    50f,
                ),
                false,
                null,
                null,
                null,
                null,
                null,
                LambdaFactory.rememberComposableLambda(990269398, PageContent(paths, 4), composer),
                composer,
                805306368,
                508,
            )
            composer.startReplaceGroup(-273140414)
            val viewModel = actions
            val actionsChanged = composer.changed(viewModel)
            var rememberedAction = composer.rememberedValue()
            if (actionsChanged || rememberedAction === empty) {
                rememberedAction = PageAction(viewModel, 6)
                composer.updateRememberedValue(rememberedAction)
            }
            val onFirstAction = rememberedAction as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-273138244)
            // All three changed checks run on every pass because or does not short-circuit. The
            // PagerAction is rebuilt when the view model, infos or the PagerState changes.
            val pagerInputsChanged = composer.changed(viewModel) or composer.changed(infoList) or composer.changed(pageState)
            var rememberedPagerAction = composer.rememberedValue()
            if (pagerInputsChanged || rememberedPagerAction === empty) {
                rememberedPagerAction = PagerAction(viewModel, pageState, infoList, 1)
                composer.updateRememberedValue(rememberedPagerAction)
            }
            val onSecondAction = rememberedPagerAction as Function0<Unit>
            composer.endReplaceGroup()
            // actionButtons receives the PageAction first and the PagerAction second. The first is
            // rebuilt only when the view model changes.
            screen.actionButtons(onFirstAction, onSecondAction, composer, 0)
            composer.endNode()
        }
        return Unit
    }
}
