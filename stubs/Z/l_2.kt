// Stands for androidx.compose.ui.Modifier.Companion (the empty Modifier); `b` is the instance.
package Z

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2, Modifier by Modifier {
    override fun then(other: Modifier): Modifier = other

    companion object {
        @JvmField
        val b = l_2()
    }
}
