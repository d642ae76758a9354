package A1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

/**
 * Holds the [KClass] of a [ViewModel], along
 * with the initializer for creating the [ViewModel].
 */
public class ViewModelInitializer<T : ViewModel>(
    public val clazz: KClass<T>,
    public val initializer: (CreationExtras) -> T
)
