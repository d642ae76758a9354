// Stands for the float target a collected flow drives in the library branch of TaggedFlowCollector.
package ui

class ValueBinding(@JvmField val target: Target) {
    fun interface Target {
        fun update(value: Float)
    }
}
