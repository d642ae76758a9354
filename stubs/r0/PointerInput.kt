// Stands for androidx.compose.ui.input.pointer's PointerInputScope as the ActionInvoker copy calls
// it (C_2, t0 = awaitPointerEventScope).
package r0

interface C_2 {
    suspend fun t0(block: w.Z_2)
}
