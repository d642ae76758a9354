/*
 * Builds a value on demand by asking ResourceSupplier for it by index; a null result throws.
 */
package app.factory

import resources.ResourceSupplier

/**
 * StorageHelper's values by index: 21 the billing store, 22 the billing client, 23 a date-time
 * format, as resources.ResourceSupplier builds them under the same indexes.
 */
class ValueFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = ResourceSupplier(index)()!!
}
