// Stands for the Composer companion: EMPTY is Composer.Empty, the value rememberedValue() gives for
// a slot not yet written.
package runtime

object Composers {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
