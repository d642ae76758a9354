// Stands for androidx.compose.ui.unit.fontscaling.FontScaleConverter: a = convertDpToSp,
// b = convertSpToDp.
package T0

interface a_2 {
    fun a(dp: Float): Float

    fun b(sp: Float): Float
}
