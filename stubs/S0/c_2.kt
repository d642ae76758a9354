// Stands for the androidx.compose.ui.unit.Density(density, fontScale) factory.
package S0

import androidx.compose.ui.unit.Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
