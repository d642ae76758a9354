// Stands for kotlinx.serialization.encoding.Decoder and Encoder.
package encoding

typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias Encoder = kotlinx.serialization.encoding.Encoder
