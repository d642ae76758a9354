package app.result

import N.call
import app.files.ui2.FeatureItem
import components.FeatureTile

/** The feature tile in the compiled form ComposeWrapper calls. */
object ListItemContent {
    @JvmStatic
    fun Content(item: FeatureItem, isPremium: Boolean, onClick: () -> Unit, composer: N.o_2, changed: Int) =
        composer.call { FeatureTile(item, isPremium, onClick) }
}
