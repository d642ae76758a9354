// Stands for kotlinx.serialization.encoding.CompositeEncoder.
package serialization

typealias StreamEncoder = kotlinx.serialization.encoding.CompositeEncoder
