// Stands for a shaded Supplier interface (a = get) that merged library classes implement.
package K1

interface e {
    fun a(): Any?
}
