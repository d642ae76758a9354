// Stands for androidx.compose.ui.platform.UriHandler.
package y0

typealias c0_2 = androidx.compose.ui.platform.UriHandler
