/*
 * Turns callback results into coroutine resumptions: the constructor fixes a kind, and invoke
 * casts the incoming value to the type that kind expects. Kinds 0 and 4 resume successfully, kinds
 * 1 to 3 resume with an exception, and any other kind writes a Boolean onto the target instead.
 */
package app.scan

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation

// Resumes a waiting continuation from a callback result; kind 5 stores a flag on its target instead.
class ResultCallback : (Any?) -> Any {
    val kind: Int
    var target: Any? = null

    /**
     * This form leaves target null until it is set, and while it is null kind 5 does nothing.
     */
    constructor() {
        kind = 5
    }

    constructor(continuation: CancellableContinuation<*>, kind: Int) {
        this.kind = kind
        target = continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val text = value as String
                (target as CancellableContinuation<String>).resumeWith(Result.success(text))
                Unit
            }

            1 -> {
                val message = value as String
                (target as CancellableContinuation<Any?>).resumeWith(Result.failure(Exception(message)))
                Unit
            }

            2 -> {
                val error = value as PurchasesError
                println(error)
                (target as CancellableContinuation<Any?>).resumeWith(
                    Result.failure(Exception(error.message))
                )
                Unit
            }

            // Unlike kind 2, this drops the error's own message and uses a fixed generic text.
            3 -> {
                val error = value as PurchasesError
                println(error)
                (target as CancellableContinuation<Any?>).resumeWith(
                    Result.failure(Exception("Something went wrong."))
                )
                Unit
            }

            4 -> {
                // The throwable is only type-checked, and its value never changes the successful
                // resume.
                value as Throwable?
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }

            else -> {
                val success = value as Boolean
                val storeViewModel = target as r0.t_2?
                storeViewModel?.d = success
                Unit
            }
        }
    }
}
