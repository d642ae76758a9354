// Stands for kotlinx.serialization.json.JsonDecoder.
package v7

typealias k_2 = kotlinx.serialization.json.JsonDecoder
