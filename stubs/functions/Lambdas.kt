// Stand for kotlin.jvm.functions.Function0/2/3/4 as compiled code implements them (a Function0 is
// a click handler, so it returns Unit).
package functions

typealias Lambda0 = () -> Unit

typealias Lambda2 = (Any?, Any?) -> Any?

typealias Lambda3 = (Any?, Any?, Any?) -> Any?

typealias Lambda4 = (Any?, Any?, Any?, Any?) -> Any?
