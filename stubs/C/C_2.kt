// Stands for androidx.compose.foundation.pager.PagerScope.
package C

typealias C_2 = androidx.compose.foundation.pager.PagerScope
