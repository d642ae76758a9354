// Stands for androidx.compose.foundation.pager.PagerState as compiled code reads it: `j()` is
// currentPage; the page count comes from [pageCount].
package C

import androidx.compose.foundation.pager.PagerState

class e(private val pages: () -> Int) : PagerState() {
    override val pageCount: Int get() = pages()

    fun j(): Int = currentPage
}
