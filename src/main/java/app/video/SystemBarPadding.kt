/*
 * Keeps the latest system bar and IME insets, in dp, in a shared StateFlow and turns them into
 * padding. insetsState stays at its zero start value until ObserveInsets is composed.
 * ObserveInsets reads the insets in pixels, divides them by the density and publishes them after
 * each committed composition, and toPaddingValues maps the stored values to PaddingValues.
 */
package app.video

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * SystemBarPadding - Provides system bar insets as padding.
 */
object SystemBarPadding {

    // Current insets in dp, published by ObserveInsets()
    val insetsState = MutableStateFlow(SystemInsets(0.dp, 0.dp, 0.dp, 0.dp, 0.dp))

    /**
     * Convert SystemInsets to PaddingValues for use in Modifier.
     */
    fun SystemInsets.toPaddingValues(
        includeTop: Boolean = false,
        includeBottom: Boolean = false
    ): PaddingValues {
        // Start and end always pass through, while top and bottom are 0 dp unless requested. A
        // negative bottom is clamped to 0 dp.
        return PaddingValues(
            start = statusBarStart,
            top = if (includeTop) statusBarTop else 0.dp,
            end = statusBarEnd,
            bottom = if (includeBottom) max(statusBarBottom, 0.dp) else 0.dp
        )
    }

    /**
     * Reads the system bar and IME insets and publishes them to [insetsState].
     */
    @Composable
    fun ObserveInsets() {
        val density = LocalDensity.current
        val systemBars = WindowInsets.systemBars
        // Left and right are read with LTR, so they stay the physical sides whatever the layout
        // direction. Example: 63 px at density 2.625 gives 24 dp.
        val left = systemBars.getLeft(density, LayoutDirection.Ltr) / density.density
        val top = systemBars.getTop(density) / density.density
        val bottom = systemBars.getBottom(density) / density.density
        val right = systemBars.getRight(density, LayoutDirection.Ltr) / density.density
        val imeBottom = WindowInsets.ime.getBottom(density) / density.density
        // SideEffect writes only after the composition commits, so the flow is never updated
        // during composition itself.
        SideEffect {
            insetsState.value = SystemInsets(left.dp, top.dp, right.dp, bottom.dp, imeBottom.dp)
        }
    }
}
