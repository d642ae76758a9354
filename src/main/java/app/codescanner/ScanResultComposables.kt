/*
 * Draws the result card's button label as Text. kind is stored but never read, so every instance
 * draws the button text.
 */
package app.codescanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compiled-style content of the scan result card; kind 2 is its button's label. */
class ScanResultComposables(
    private val result: ScanResultState,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(result.button) }
        // The composable lambda is called directly with the given composer; scope and changed are
        // not used.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
