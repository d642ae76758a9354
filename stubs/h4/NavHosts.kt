// Stands for androidx.navigation.compose.NavHost(navController, startDestination, builder) as
// compiled code calls it.
package h4

import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import runtime.compose

object NavHosts {
    /**
     * The changed flags are ignored here, not handed on to NavHost.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navHost(navController: NavHostController, startDestination: Any, builder: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose { NavHost(navController, startDestination, builder = builder as NavGraphBuilder.() -> Unit) }
}
