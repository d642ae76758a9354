// Stands for the code-scanner library's DecodeCallback and ErrorCallback.
package u3

fun interface DecodeCallback {
    fun onDecoded(result: I5.h_2)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
