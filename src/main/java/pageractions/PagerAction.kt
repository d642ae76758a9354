package pageractions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.shareFiles
import viewmodels.PreviewViewModel

/** Click handler on the viewer's pager. Kind 1 is the top bar's end button: share the file shown. */
class PagerAction(
    val viewModel: PreviewViewModel,
    val pagerState: PagerState,
    val infos: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shareFiles(((infos.value as List<*>)[pagerState.currentPage] as FileInfo).path)
    }
}
