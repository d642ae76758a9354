/*
 * A getter that forwards to the generated Res drawable, so each read returns that resource.
 */
package app.resources

import org.jetbrains.compose.resources.DrawableResource
import resources.Res
import resources.pay_now_icon

/** The paywall drawables compiled code reads by name. */
object ResourceIds {
    val pay_now_icon: DrawableResource get() = Res.drawable.pay_now_icon
}
