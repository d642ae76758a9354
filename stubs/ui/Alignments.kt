// Stands for the Alignment companion's constants as compiled code reads them.
package ui

object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topEnd: Alignment = Alignment.TopEnd

    @JvmField
    val bottomCenter: Alignment = Alignment.BottomCenter

    @JvmField
    val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = Alignment.CenterHorizontally
}
