// Stands for androidx.compose.ui.Modifier as compiled code names it; `j` is `then`. A modifier
// built by the library is seen through a delegating view.
package Z

import androidx.compose.ui.Modifier

interface o_2 : Modifier {
    fun j(other: Modifier): o_2 = of(then(other))

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): o_2 = modifier as? o_2 ?: View(modifier)
    }

    private data class View(val modifier: Modifier) : o_2, Modifier by modifier {
        override fun then(other: Modifier): Modifier = modifier.then(other)
    }
}
