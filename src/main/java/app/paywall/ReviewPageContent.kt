/*
 * Renders one page of a pager: page 0 shows SubscriptionBenefitsList, and every other page shows a
 * review card in a centred column that fills the page. The card holds a fixed literal line at 16
 * sp, a review text limited to three lines and 300 wide, and its author in W600 weight. Two
 * parallel when blocks choose the review and author strings from page, and each wraps its lookup
 * in a replace group. Pages 1 to 3 pick their own strings, while any other non-zero page,
 * including negative pages or pages past 4, falls back to the review_4 pair.
 */
package app.paywall

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerScope
import G0.M_2
import material.TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Alignment
import app.i18n.ResourceReader
import app.result.Show
import app.sp
import app.subscription.SubscriptionBenefitsList
import composehelpers.ComposeHelpers
import node.NodeSetters
import ui.Materializer
import runtime.Updater
import z.ColumnPolicies
import androidx.compose.ui.layout.MeasurePolicy

object ReviewPageContent : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // Each branch sits in its own replace group with a distinct key, so when page switches
        // between 0 and another value, the group content is replaced rather than matched against
        // the other branch's slots.
        if (page == 0) {
            composer.startReplaceGroup(1086622732)
            SubscriptionBenefitsList(0, composer)
            composer.endReplaceGroup()
        } else {
            // This group stays open until the final endReplaceGroup(). The endNode() just before that closes
            // the column, so keep that order.
            composer.startReplaceGroup(-674368450)
            val modifier: Modifier.Companion = Modifier
            val fillModifier: FillElement = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
            val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
            // Arrangement.Center with CenterHorizontally on a fillMaxSize column puts the card's
            // children in the middle of the page on both axes.
            val measurePolicy: MeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = Materializer.materialize(composer, fillModifier)
            val constructor: () -> Any = NodeSetters.nodeConstructor

            // Emit the column layout node: create it when inserting, reuse it otherwise
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // These writes must follow the create-or-use step, since they apply to the column node
            // just started.
            Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composer, NodeSetters.setResolvedLocals, localMap)
            val setCompositeKeyHash: Function2<Nothing, Int, Unit> = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, NodeSetters.setModifier, materialized)

            // This first child is a fixed literal, not a resource lookup, so it is the same on
            // every review page.
            TextComposable.text(
                "\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f\u2b50\ufe0f",
                null,
                0L,
                sp(16),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131062
            )
            // review is assigned exactly once in every branch, and the else branch covers all
            // remaining pages; for example, page 7 reads review_4.
            val review: String
            when (page) {
                1 -> {
                    // Each branch opens with its own startReplaceGroup key and closes with endReplaceGroup(). Keep that
                    // pairing and keep the keys distinct when adding pages.
                    composer.startReplaceGroup(-2092656864)
                    review = ResourceReader.get("review_1", composer)
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(-2092655040)
                    review = ResourceReader.get("review_2", composer)
                    composer.endReplaceGroup()
                }
                3 -> {
                    composer.startReplaceGroup(-2092653216)
                    review = ResourceReader.get("review_3", composer)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-2092651296)
                    review = ResourceReader.get("review_4", composer)
                    composer.endReplaceGroup()
                }
            }
            // This block uses the same page mapping as review, so a new page needs a matching
            // branch in both blocks, or its author will come from review_4_author.
            val author: String
            when (page) {
                1 -> {
                    composer.startReplaceGroup(-2092647513)
                    author = ResourceReader.get("review_1_author", composer)
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(-2092645465)
                    author = ResourceReader.get("review_2_author", composer)
                    composer.endReplaceGroup()
                }
                3 -> {
                    composer.startReplaceGroup(-2092643417)
                    author = ResourceReader.get("review_3_author", composer)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-2092641273)
                    author = ResourceReader.get("review_4_author", composer)
                    composer.endReplaceGroup()
                }
            }
            val width: Modifier = androidx.compose.foundation.layout.SizeModifiers.width(modifier, 300f)
            val textStyle = M_2(0L, 0L, null, 0L, 3, 0L, 16744447)
            val maxLines = 3
            // The review goes through Show with textStyle, the three-line limit and the 300-wide
            // modifier, unlike the other two lines, which use TextComposable.text.
            Show(review, textStyle, maxLines, width, composer, 3456, 0)
            // The author line passes 0L as font size and sets only the W600 weight, so its size is
            // whatever TextComposable.text uses when none is given.
            TextComposable.text(
                author,
                null,
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.FontWeight.W600,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                0,
                131038
            )
            // Everything emitted since startReusableNode, meaning the literal line, the review and
            // the author, ends up as the column's children.
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}
