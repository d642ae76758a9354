// Stands for androidx.compose.ui.Alignment.Companion: the alignments compiled code reads.
package Z

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val p: Alignment = Alignment.TopCenter
    @JvmField val v: Alignment = Alignment.BottomCenter
    @JvmField val z: Alignment.Horizontal = Alignment.Start
    @JvmField val A: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val y: Alignment.Vertical = Alignment.CenterVertically
}
