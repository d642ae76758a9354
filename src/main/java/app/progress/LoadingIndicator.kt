/*
 * Delegates the loading indicator to ThemeBuilder and passes the modifier through.
 */
package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.defaults.ThemeBuilder

@Composable
fun LoadingIndicator(modifier: Modifier) = ThemeBuilder.LoadingIndicator(modifier)
