// Stands for androidx.compose.ui.input.pointer names as the ActionInvoker copy calls them:
// PointerEventPass (h_2), AwaitPointerEventScope (z_2, a = awaitPointerEvent), PointerInputScope
// (C_2, t0 = awaitPointerEventScope), a pointer event's changes (PointerChanges.a) and each
// change's pressed flag (PointerChange.d).
package r0

enum class h_2 { Initial, Main, Final }

class PointerChange(@JvmField val d: Boolean)

class PointerChanges(@JvmField val a: List<PointerChange>)

interface z_2 {
    suspend fun a(pass: h_2): PointerChanges
}

interface C_2 {
    suspend fun t0(block: w.Z_2)
}
