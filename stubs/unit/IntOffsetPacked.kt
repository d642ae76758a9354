// Stands for androidx.compose.ui.unit.IntOffset built from its packed value (the constructor the
// animation copy calls is internal in Compose).
package unit

class IntOffset(@JvmField val packedValue: Long)
