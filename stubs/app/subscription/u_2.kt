// Stands for lifecycle-viewmodel's ViewModelProviders.getCanonicalName(KClass) (a).
package app.subscription

import kotlin.reflect.KClass

object u_2 {
    @JvmStatic
    fun a(clazz: KClass<*>): String? = clazz.qualifiedName
}
