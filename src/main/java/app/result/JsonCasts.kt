package app.result

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Throws IllegalStateException unless this encoder is a JsonEncoder.
 */
fun Encoder.ensureJsonEncoder() {
    this as? JsonEncoder
        ?: error("This serializer can be used only with Json format."
            + "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Returns the decoder as JsonDecoder, or throws IllegalStateException.
 */
fun Decoder.ensureJsonDecoder(): JsonDecoder = (this as? JsonDecoder)
    ?: error("This serializer can be used only with Json format."
        + "Expected Decoder to be JsonDecoder, got ${this::class}")
