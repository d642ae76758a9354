package app.video

import androidx.compose.ui.unit.Dp

/**
 * System bar and keyboard insets in dp, as SystemBarPadding.ObserveInsets reads them.
 */
data class SystemInsets(
    val statusBarStart: Dp,
    val statusBarTop: Dp,
    val statusBarEnd: Dp,
    val statusBarBottom: Dp,
    val imeBottom: Dp,
)
