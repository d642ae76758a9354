package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One bullet of the paywall's benefits list. */
@Composable
fun BenefitRow(text: String, modifier: Modifier? = null) = TextComponents.drawText(text, modifier ?: Modifier)
