// Stands for the code-scanner library's DecodeCallback and ErrorCallback.
package u3

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
