// Stands for kotlin.Unit as compiled code names it (Unit.INSTANCE).
package kotlinrt

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
