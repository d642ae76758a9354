// Stands for a shaded Function interface (c = apply) that merged library classes implement.
package app.result

interface U7 {
    fun c(t: Any?): Any?
}
