/*
 * Encodes and decodes ScanLink as a structure with one required string element named link, under a
 * fixed serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TextRecognizeScreenSerializer :
    GeneratedSerializer<ScanLink> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.fentaria.basis.ui.main.textrecognize.TextRecognizeScreen",
            this,
            1,
        ).apply {
            // false marks link as not optional in the descriptor.
            addElement("link", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ScanLink {
        val decoderStructure = decoder.beginStructure(descriptor)
        var url: String? = null
        var reading = true
        // seen becomes 1 only when link is read and is passed on with url, so ScanLink receives 0
        // and null when the input had no link.
        var seen = 0
        while (reading) {
            val index = decoderStructure.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                // Any index other than 0, the only element, stops decoding with
                // UnknownFieldException.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // A repeated link element overwrites the earlier value.
                url = decoderStructure.decodeStringElement(descriptor, 0)
                seen = 1
                continue
            }
            // The loop ends only on DECODE_DONE.
            reading = false
        }
        decoderStructure.endStructure(descriptor)
        return ScanLink(
            seen,
            url,
        )
    }

    override fun serialize(encoder: Encoder, value: ScanLink) {
        val encoderStructure = encoder.beginStructure(descriptor)
        // Only link is written, at index 0, matching the single descriptor element.
        encoderStructure.encodeStringElement(descriptor, 0, value.link)
        encoderStructure.endStructure(descriptor)
    }
}
