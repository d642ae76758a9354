@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.files.ui

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import serialcore.Serializer
import serialinternal.EmptySerializers
import serialinternal.GeneratedDescriptor
import serialinternal.GeneratedSerializer
import serialinternal.StringSerializerRef
import serialization.StreamEncoder

/**
 * Encodes ImagePreviewScreen as a structure with one required string element, "path", at index 0.
 */
object ImagePreviewScreenSerializer : GeneratedSerializer {
    @JvmField
    val generatedDescriptor: GeneratedDescriptor

    init {
        // The element name "path" is the key that formats such as JSON write. Renaming it stops
        // earlier encoded values from decoding.
        val pathDescriptor = GeneratedDescriptor("app.fentaria.basis.ui.main.scanner.ImagePreviewScreen", this, 1)
        pathDescriptor.addElement("path", false)
        generatedDescriptor = pathDescriptor
    }

    override fun childSerializers(): Array<Serializer<*>> {
        return arrayOf(StringSerializerRef.INSTANCE)
    }

    override fun deserialize(decoder: Decoder): Any? {
        val serialDescriptor = generatedDescriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        var path: String? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            // Index -1 ends the structure. Only index 0 is known; any other index throws
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                path = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                // seenFields is the bitmask of decoded elements and goes to the constructor. It
                // stays 0 and path stays null when the input has no path.
                seenFields = 1
                continue
            }
            reading = false
        }
        compositeDecoder.endStructure(serialDescriptor)
        return ImagePreviewScreen(seenFields, path)
    }

    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        val screen = value as ImagePreviewScreen
        val serialDescriptor = generatedDescriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        val path = screen.path
        (compositeEncoder as StreamEncoder).encodeStringElement(serialDescriptor, 0, path)
        compositeEncoder.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<Serializer<*>> {
        return EmptySerializers.EMPTY
    }
}
