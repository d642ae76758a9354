// Stands for androidx.compose.foundation.pager.PagerState as compiled code names it; its `j()`
// (currentPage) is the extension beside its caller in app.content.
package C

typealias e = androidx.compose.foundation.pager.PagerState
