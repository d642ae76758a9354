// Stands for Compose foundation's TextFieldPreparedSelection: f = the selection, g = the text,
// starting from the value it prepares.
package J

class O_2(value: M0.y_2, @JvmField val offsetMapping: Any?, @JvmField val layoutResult: Any?, @JvmField val state: Any?) {
    @JvmField
    var f: Long = value.b

    @JvmField
    var g: Any? = value.a
}
