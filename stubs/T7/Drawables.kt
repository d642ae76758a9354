// Stands for the generated Compose resources drawable holder (Res.drawable) as compiled code reads
// it: lazily built DrawableResources, `iconQr` the QR code icon and `barcodeViewfinder` the barcode
// icon, each read by getValue() as the compiled code calls kotlin.Lazy.
package T7

private const val DRAWABLES = "composeResources/scannerapp.shared.generated.resources/drawable/"

object Drawables {
    @JvmField
    val barcodeViewfinder = Entry { N7.Drawable("drawable:barcode_viewfinder", setOf(N7.ResourceFile(DRAWABLES + "barcode_viewfinder.xml", emptySet()))) }

    @JvmField
    val iconQr = Entry { N7.Drawable("drawable:icon_qr", setOf(N7.ResourceFile(DRAWABLES + "icon_qr.png", emptySet()))) }

    class Entry(initializer: () -> N7.Drawable) {
        private val resource = lazy(initializer)

        fun getValue(): N7.Drawable = resource.value
    }
}
