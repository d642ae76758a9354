/*
 * Declares the main screen's action icons as Compose drawable resources. Each one is a whole XML
 * file under drawable/ beneath the base path, built once on first access and then shared.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Private to this file and equal to the base path in the other resource files; the item paths
 * append drawable/ to it.
 */
private const val MD: String = "composeResources/app.fentaria.basis.generated.resources/"

// The main screen's feature and file action icons: plain placeholder squares.

val Res.drawable.ic_scanner: DrawableResource by lazy {
    // The id is drawable: plus the name, and the file is drawable/<name>.xml. New icons follow
    // this pattern.
    DrawableResource("drawable:ic_scanner", setOf(ResourceItem(setOf(), "${MD}drawable/ic_scanner.xml", -1, -1)))
}

val Res.drawable.ic_qrcode_scanner: DrawableResource by lazy {
    // Offset and size of -1 read the whole file. The empty qualifier set gives one variant for
    // every locale and density.
    DrawableResource("drawable:ic_qrcode_scanner", setOf(ResourceItem(setOf(), "${MD}drawable/ic_qrcode_scanner.xml", -1, -1)))
}

val Res.drawable.ic_barcode_scanner: DrawableResource by lazy {
    DrawableResource("drawable:ic_barcode_scanner", setOf(ResourceItem(setOf(), "${MD}drawable/ic_barcode_scanner.xml", -1, -1)))
}

val Res.drawable.ic_image_text: DrawableResource by lazy {
    DrawableResource("drawable:ic_image_text", setOf(ResourceItem(setOf(), "${MD}drawable/ic_image_text.xml", -1, -1)))
}

val Res.drawable.ic_merge_pdf: DrawableResource by lazy {
    // Same pattern: the id, the file name and the property name are all ic_merge_pdf.
    DrawableResource("drawable:ic_merge_pdf", setOf(ResourceItem(setOf(), "${MD}drawable/ic_merge_pdf.xml", -1, -1)))
}

val Res.drawable.ic_send_pdf: DrawableResource by lazy {
    DrawableResource("drawable:ic_send_pdf", setOf(ResourceItem(setOf(), "${MD}drawable/ic_send_pdf.xml", -1, -1)))
}

val Res.drawable.ic_send_jpg: DrawableResource by lazy {
    DrawableResource("drawable:ic_send_jpg", setOf(ResourceItem(setOf(), "${MD}drawable/ic_send_jpg.xml", -1, -1)))
}

val Res.drawable.ic_save_to_gallery: DrawableResource by lazy {
    DrawableResource("drawable:ic_save_to_gallery", setOf(ResourceItem(setOf(), "${MD}drawable/ic_save_to_gallery.xml", -1, -1)))
}

val Res.drawable.ic_print: DrawableResource by lazy {
    DrawableResource("drawable:ic_print", setOf(ResourceItem(setOf(), "${MD}drawable/ic_print.xml", -1, -1)))
}

val Res.drawable.ic_delete: DrawableResource by lazy {
    DrawableResource("drawable:ic_delete", setOf(ResourceItem(setOf(), "${MD}drawable/ic_delete.xml", -1, -1)))
}

val Res.drawable.ic_lock: DrawableResource by lazy {
    // Built like the rest. The lazy delegate constructs the resource on the first read of
    // Res.drawable.ic_lock only.
    DrawableResource("drawable:ic_lock", setOf(ResourceItem(setOf(), "${MD}drawable/ic_lock.xml", -1, -1)))
}
