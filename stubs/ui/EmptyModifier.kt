// Stands for the empty Modifier (the Modifier companion) as compiled code reads it.
package ui

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
