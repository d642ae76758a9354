/*
 * Exercises ensureJsonEncoder and ensureJsonDecoder through a small string serializer. With the
 * Json format they return the Json-specific encoder and decoder, so values round-trip. With any
 * other encoder the call throws IllegalStateException before anything is written.
 */
package app.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonCastsTest {
    /** A serializer that only works with Json, as the casts are meant for. */
    private object JsonOnlySerializer : KSerializer<String> {
        override val descriptor = PrimitiveSerialDescriptor("JsonOnly", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: String) {
            encoder.ensureJsonEncoder()
            encoder.encodeString(value)
        }

        /**
         * The decoder reads any JSON primitive and returns its content, so the number 42 comes
         * back as the string "42".
         */
        override fun deserialize(decoder: Decoder): String =
            decoder.ensureJsonDecoder().decodeJsonElement().jsonPrimitive.content
    }

    @Test
    fun jsonFormatPassesAndOtherFormatsAreRefused() {
        assertEquals("\"scan\"", Json.encodeToString(JsonOnlySerializer, "scan"))
        assertEquals("scan", Json.decodeFromString(JsonOnlySerializer, "\"scan\""))
        assertEquals("42", Json.decodeFromJsonElement(JsonOnlySerializer, JsonPrimitive(42)))

        // An AbstractEncoder with only a serializers module is the smallest non-Json encoder.
        // serialize must fail at ensureJsonEncoder, before encodeString is reached.
        val plainEncoder = object : AbstractEncoder() {
            override val serializersModule = EmptySerializersModule()
        }
        val error = assertThrows(IllegalStateException::class.java) {
            JsonOnlySerializer.serialize(plainEncoder, "scan")
        }
        // Only the start of the message is checked, so any text after that sentence may change.
        assertTrue(error.message!!.startsWith("This serializer can be used only with Json format."))
    }
}
