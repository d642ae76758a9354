package app.result

import t7.c_2
import t7.d_2
import v7.k_2
import w7.w_2

/**
 * Throws IllegalStateException unless this encoder is a w_2.
 */
fun d_2.ensureJsonEncoder() {
    this as? w_2
        ?: error("This serializer can be used only with Json format."
            + "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Returns the decoder as k_2, or throws IllegalStateException.
 */
fun c_2.ensureJsonDecoder(): k_2 = (this as? k_2)
    ?: error("This serializer can be used only with Json format."
        + "Expected Decoder to be JsonDecoder, got ${this::class}")
