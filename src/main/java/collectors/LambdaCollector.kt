/*
 * A flow collector that passes each emitted value, in order, to the suspend block. arity is stored
 * but not read here.
 */
package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands each value to [block]; [arity] is the block's arity with its
 * continuation.
 */
class LambdaCollector<T>(val block: suspend (T) -> Unit, val arity: Int) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        block(value)
    }
}
