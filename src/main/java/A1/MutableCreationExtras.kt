package A1

import androidx.lifecycle.viewmodel.CreationExtras

/** Mutable [c_2] that starts with a copy of the entries of `initialExtras`. */
public class MutableCreationExtras(
    initialExtras: c_2 = a_2.b
) : c_2() {
    init {
        // Entries are copied once here, so later changes to initialExtras do not show up in this
        // instance.
        a.putAll(initialExtras.a)
    }

    /** Return the value mapped to the `key` from this [c_2] */
    public operator fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return a[key] as T?
    }

    /** Sets a value in the [c_2] using the `key` */
    public operator fun <T> set(key: CreationExtras.Key<T>, t: T?) {
        a[key] = t
    }
}
