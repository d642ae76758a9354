// Stands for androidx.compose.ui.graphics.ColorFilter.
package g0

typealias m_2 = androidx.compose.ui.graphics.ColorFilter
