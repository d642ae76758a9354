package A1

import androidx.lifecycle.Z_2
import androidx.lifecycle.b0_2

import app.subscription.u_2

/**
 * An [b0_2] that allows you to specify different ways to initialize
 * [Z_2]. This can be used to capture dependencies
 * needed when constructing Z_2.
 */
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : b0_2 {

    /**
     * Creates a [Z_2] for the given Class [modelClass] with the first initializer
     * registered for that class. If no initializer has been registered for the
     * given class, [IllegalArgumentException] is thrown.
     *
     * @param modelClass the class of the Z_2. Must match the class of a
     * ViewModelInitializer used to construct the factory.
     * @param extras [MutableCreationExtras] passed by the caller of
     * create.
     * @return created view model
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Z_2> c(
        modelClass: Class<T>,
        extras: MutableCreationExtras,
    ): T {
        // The lookup compares exact KClass values, so an initializer registered for a parent class
        // never serves a subclass. When several initializers share a class, only the first in
        // constructor order is used, and no match throws.
        val clazz = modelClass.kotlin
        return initializers.firstOrNull { it.clazz == clazz }?.initializer?.invoke(extras) as T?
            ?: throw IllegalArgumentException("No initializer set for given class ${u_2.a(clazz)}")
    }
}
