/*
 * Shares the file that the viewer's pager shows at the moment of the tap. It reads the current
 * page index and looks it up in the list of file infos.
 */
package pageractions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.share
import app.files.ui.shareFiles
import viewmodels.PreviewViewModel

/**
 * Click handler on the viewer's pager. Kind 1 is the top bar's end button: share the file shown; a
 * picked picture's content URI is shared as it is, a file through the FileProvider.
 */
class PagerAction(
    val viewModel: PreviewViewModel,
    val pagerState: PagerState,
    val infos: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // infos must hold a list of FileInfo with an entry for every page. Otherwise the cast or
        // the index throws.
        val path = ((infos.value as List<*>)[pagerState.currentPage] as FileInfo).path
        if (path.contains("://")) share(listOf(path)) else shareFiles(path)
    }
}
