/*
 * Serializes and deserializes ImagePreviewScreen as a structure with a single required string
 * element named path. The descriptor is built once in the object's initializer. Both directions
 * use it to open and close the structure around element 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.files.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ImagePreviewScreenSerializer : GeneratedSerializer<Any?> {
    @JvmField
    val generatedDescriptor: PluginGeneratedSerialDescriptor

    init {
        val pathDescriptor = PluginGeneratedSerialDescriptor("app.fentaria.basis.ui.main.scanner.ImagePreviewScreen", this, 1)
        // The false argument marks path as not optional, and as the first element added it gets
        // index 0, the index that both deserialize and serialize use.
        pathDescriptor.addElement("path", false)
        generatedDescriptor = pathDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There is one child serializer, in element order, matching the single path element.
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): Any? {
        val serialDescriptor = generatedDescriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        var path: String? = null
        var reading = true
        var seenFields = 0
        // Reads element indices until the decoder returns -1. Index 0 stores the path and sets
        // seenFields to 1, and any other index throws UnknownFieldException. If path appears
        // twice, the later value replaces the earlier one.
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                path = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                seenFields = 1
                continue
            }
            reading = false
        }
        compositeDecoder.endStructure(serialDescriptor)
        // When no path element was read, the constructor receives a mask of 0 and a null path.
        return ImagePreviewScreen(seenFields, path)
    }

    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        val screen = value as ImagePreviewScreen
        val serialDescriptor = generatedDescriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        val path = screen.path
        compositeEncoder.encodeStringElement(serialDescriptor, 0, path)
        compositeEncoder.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
