// Stands for lifecycle-viewmodel's ViewModelProviders.getCanonicalName(KClass) (canonicalName).
package app.subscription

import kotlin.reflect.KClass

object ViewModelNames {
    @JvmStatic
    fun canonicalName(clazz: KClass<*>): String? = clazz.qualifiedName
}
