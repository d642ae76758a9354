@file:JvmName("SwitchKt")

package app.video

import N.call
import androidx.compose.ui.Modifier

/** The switch in the compiled form ComposeWrapper calls. */
fun Switch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: N.o_2, changed: Int) =
    composer.call { Switch(modifier, checked, onCheckedChange) }
