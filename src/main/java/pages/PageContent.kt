/*
 * Draws the share button's label from the list of selected paths. Reading the SnapshotStateList's
 * size in composition redraws the label when the selection grows or shrinks.
 */
package pages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import material.TextComposable
import resources.StringResolver

/**
 * Row content of the viewer's bottom button (kind 4): the share label, with the number of selected
 * pages when some are selected.
 */
class PageContent(val paths: SnapshotStateList<String>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        // The composer arrives untyped through the three-argument function shape, and anything
        // other than a Composer throws here.
        val composer = composerObject as Composer
        val label = StringResolver.get("share_btn", composer)
        val count = paths.size
        // For example, with three selected paths the text is the label followed by " (3)", and
        // with none it is the bare label.
        TextComposable.text(
            if (count == 0) label else "$label ($count)",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 0x1FFFE,
        )
        return Unit
    }
}
