// Stands for kotlinx.serialization.KSerializer.
package serialcore

typealias Serializer<T> = kotlinx.serialization.KSerializer<T>
