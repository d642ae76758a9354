// Stands for the merged lambda that runs a key command on a prepared selection. The commands'
// editing is Compose's own; this stand-in leaves the selection as prepared.
package E1

class l_2(
    @JvmField val command: F.KeyCommand,
    @JvmField val input: F.r0_2,
    @JvmField val consumed: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val kind: Int,
) : (J.O_2) -> Unit {
    override fun invoke(selection: J.O_2) {}
}
