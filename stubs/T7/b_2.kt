// Stands for the generated Compose resources drawable holder (Res.drawable) as compiled code reads
// it: lazily built DrawableResources, `h` the QR code icon and `e` the barcode icon, each read by
// getValue() as the compiled code calls kotlin.Lazy.
package T7

private const val DRAWABLES = "composeResources/scannerapp.shared.generated.resources/drawable/"

object b_2 {
    @JvmField
    val e = Entry { N7.g_2("drawable:barcode_viewfinder", setOf(N7.y_2(DRAWABLES + "barcode_viewfinder.xml", emptySet()))) }

    @JvmField
    val h = Entry { N7.g_2("drawable:icon_qr", setOf(N7.y_2(DRAWABLES + "icon_qr.png", emptySet()))) }

    class Entry(initializer: () -> N7.g_2) {
        private val resource = lazy(initializer)

        fun getValue(): N7.g_2 = resource.value
    }
}
