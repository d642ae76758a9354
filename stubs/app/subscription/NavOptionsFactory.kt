// Stand-in for the obfuscated androidx.navigation.navOptions(builder).
package app.subscription

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object NavOptionsFactory {
    @JvmStatic
    fun navOptionsOf(builder: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { builder(this) }
}
