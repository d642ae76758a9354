package A1

import androidx.lifecycle.Z_2

import kotlin.reflect.KClass

/**
 * Holds the [KClass] of a [Z_2], along
 * with the initializer for creating the [Z_2].
 */
public class ViewModelInitializer<T : Z_2>(
    public val clazz: KClass<T>,
    public val initializer: (c_2) -> T
)
