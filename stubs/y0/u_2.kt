// Stands for androidx.compose.ui.platform.AndroidComposeView (internal to ui).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y0

typealias u_2 = androidx.compose.ui.platform.AndroidComposeView
