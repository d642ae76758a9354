package A1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import app.subscription.ViewModelNames

/**
 * A [ViewModelProvider.Factory] that allows you to specify different ways to initialize
 * [ViewModel]. This can be used to capture dependencies
 * needed when constructing ViewModel.
 */
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Creates a [ViewModel] for the given Class [modelClass] with the first initializer
     * registered for that class. If no initializer has been registered for the
     * given class, [IllegalArgumentException] is thrown.
     *
     * @param modelClass the class of the ViewModel. Must match the class of a
     * ViewModelInitializer used to construct the factory.
     * @param extras [CreationExtras] passed by the caller of
     * create.
     * @return created view model
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // The lookup compares exact KClass values, so an initializer registered for a parent class
        // never serves a subclass. When several initializers share a class, only the first in
        // constructor order is used, and no match throws.
        val clazz = modelClass.kotlin
        return initializers.firstOrNull { it.clazz == clazz }?.initializer?.invoke(extras) as T?
            ?: throw IllegalArgumentException("No initializer set for given class ${ViewModelNames.canonicalName(clazz)}")
    }
}
