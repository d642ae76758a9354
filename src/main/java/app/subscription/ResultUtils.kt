/*
 * Wraps a throwable in the standard library's Result failure type, and rethrows it from any value
 * holding one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription

internal fun failure(exception: Throwable): Any {
    return Result.Failure(exception)
}

internal fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
