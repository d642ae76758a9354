/*
 * Declares the pay_now_icon drawable as a Compose resource and builds it lazily on first access.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

val Res.drawable.pay_now_icon: DrawableResource by lazy {
    // Offset and size of -1 tell the resource reader to load the whole XML file rather than a
    // slice of it.
    DrawableResource(
        "drawable:pay_now_icon",
        setOf(ResourceItem(setOf(), "composeResources/app.fentaria.basis.generated.resources/drawable/pay_now_icon.xml", -1, -1)),
    )
}
