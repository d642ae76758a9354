// Stands for kotlinx.serialization.json.JsonEncoder.
package w7

typealias w_2 = kotlinx.serialization.json.JsonEncoder
