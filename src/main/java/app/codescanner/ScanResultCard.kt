/*
 * Draws the scan result over a box that has constraints. The title text sits at the top, in a band
 * as tall as half the height left over once containerSize is taken away. A fixed-size AppButton
 * sits at the bottom; its click goes to onButtonClick and its content comes from
 * ScanResultComposables. invoke follows the composable-lambda calling convention of scope,
 * composer and changed bits. It skips all drawing when the changed bits mark the scope as
 * unchanged and the composer is skipping.
 */
package app.codescanner

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import material.TextComposable
import androidx.compose.runtime.Composer
import components.AppButton
import z.LimitedInsets
import z.InsetsPadding
import z.InsetsPaddingFactory

class ScanResultCard(
    private val result: ScanResultState,
    private val containerSize: Float,
    private val onButtonClick: () -> Unit,
) : (z.BoxConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: z.BoxConstraintsScope, composer: Composer, changed: Int) {
        // When bits 1-2 of changed are zero, they are filled in from composer.changed(scope) as 4 or 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skip when nothing changed since the last composition
        if ((dirty and 0x13) == 18 && composer.skipping) {
            // Skipping needs dirty to hold 0x10 and 0x2 but not 0x1. For example, changed 16 with
            // an unchanged scope gives dirty 18 and skips. Changed 0 gives dirty 2 or 4, so the
            // body always runs.
            composer.skipToGroupEnd()
        } else {
            val title = result.title
            val fontSize = h4.TextUnits.sp(18)
            val modifier = Modifier
            val topAlignment = Alignment.TopCenter
            // The title band height is (maxHeightDp - containerSize) / 2. For example, maxHeightDp
            // 800 and containerSize 300 give a band 250 tall above the frame.
            val boxScope = androidx.compose.foundation.layout.BoxScopeAlign.instance
            // Text area fills the space above the scan frame
            val textArea = androidx.compose.foundation.layout.SizeModifiers.height(
                boxScope.align(modifier, topAlignment),
                (scope.maxHeightDp() - containerSize) / 2
            )
            val horizontalPadding = 24f
            // horizontalPadding is also used for the button below, so the title and the button
            // keep the same 24 side margins. The title gets no vertical padding here.
            val padded = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(textArea, horizontalPadding, 0.0f, 2)
            // The title is padded by the status-bar insets, passed through LimitedInsets with 16,
            // so it starts below the status bar.
            val insets = z.InsetsAccess.current(composer)

            // Text
            TextComposable.text(
                title,
                androidx.compose.foundation.layout.SizeModifiers.wrapContentHeight(InsetsPadding.windowInsetsPadding(padded, LimitedInsets(insets.statusBars, 16)))
                    .then(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth),
                0L, fontSize, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L,
                0, false, 0, 0, null, null, composer, 3072, 0, 130548
            )

            // The button is tied to onButtonClick and draws its content from
            // ScanResultComposables for the same result.
            val buttonModifier = androidx.compose.foundation.layout.SizeModifiers.size(
                androidx.compose.foundation.layout.PaddingModifiers.padding(
                    Z.a_2.b(boxScope.align(modifier, Alignment.BottomCenter), InsetsPaddingFactory(3, 0)),
                    horizontalPadding
                ),
                600f,
                50f
            )
            // The button content is remembered under a fixed key, so the same lambda object is
            // reused across recompositions of this card.
            val content = V.ComposableLambdas.rememberComposableLambda(1336691223, ScanResultComposables(result, 2), composer)
            // The button is aligned at the bottom centre, padded by horizontalPadding, and given a
            // size of 600 by 50.
            AppButton.render(onButtonClick, buttonModifier, false, null, null, null, null, null, content, composer, 805306368, 508)
        }
    }
}
