/*
 * A reusable click callback that sends the given navigation controller to the classic paywall
 * route.
 */
package navigation

import app.subscription2.ClassicPaywallRoute
import app.video.NavigationController

/** Opens the paywall. */
class NavigationCallback(private val navigator: NavigationController) : () -> Unit {
    override fun invoke() = navigator.navigate(ClassicPaywallRoute)
}
