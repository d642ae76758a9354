/*
 * Holds one feature card's resource keys, icon, gradient, optional picker type, lock flag and tag;
 * Item aliases it for shorter references.
 */
package app.files.ui2

import androidx.compose.ui.graphics.Brush
import app.camera.PickerType
import app.i18n.ResourceKey
import org.jetbrains.compose.resources.DrawableResource

data class FeatureItem(
    val title: ResourceKey,
    val desc: ResourceKey,
    val image: DrawableResource,
    val color: Brush,
    val pickerType: PickerType?,
    val lock: Boolean,
    val tag: String
)

typealias Item = FeatureItem
