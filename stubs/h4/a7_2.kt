// Stands for androidx.navigation.compose.NavHost(navController, startDestination, builder) as
// compiled code calls it.
package h4

import N.call
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object a7_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(navController: NavHostController, startDestination: Any, builder: Function1<*, *>, composer: N.o_2, changed: Int) =
        composer.call { NavHost(navController, startDestination, builder = builder as NavGraphBuilder.() -> Unit) }
}
