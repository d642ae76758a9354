/*
 * Lets a caller that holds a Composer draw a FeatureTile by calling a static Content method, which
 * runs the tile through compose on that composer.
 */
package app.result

import androidx.compose.runtime.Composer
import app.files.ui2.FeatureItem
import components.FeatureTile
import runtime.compose

/** The feature tile in the compiled form ComposeWrapper calls. */
object ListItemContent {
    @JvmStatic
    fun Content(item: FeatureItem, isPremium: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { FeatureTile(item, isPremium, onClick) }
}
