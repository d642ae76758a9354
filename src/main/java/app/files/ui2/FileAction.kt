package app.files.ui2

import app.i18n.ResourceKey
import org.jetbrains.compose.resources.DrawableResource

/**
 * One entry in the file action list; lock marks the action as locked, as Item.lock does for
 * features.
 */
data class FileAction(
    val title: ResourceKey,
    val image: DrawableResource,
    @JvmField val type: FileActionType,
    @JvmField val lock: Boolean
) {
    /** The names the action sheet reads them by. */
    val labelKey get() = title.value
    val icon get() = image
}
