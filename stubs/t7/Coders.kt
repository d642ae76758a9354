// Stands for kotlinx.serialization.encoding.Encoder (d_2) and Decoder (c_2).
package t7

typealias d_2 = kotlinx.serialization.encoding.Encoder
typealias c_2 = kotlinx.serialization.encoding.Decoder
