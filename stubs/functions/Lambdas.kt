// Stand for kotlin.jvm.functions.Function0/2/3/4 as compiled code implements them.
package functions

typealias Lambda0 = () -> Any?

typealias Lambda2 = (Any?, Any?) -> Any?

typealias Lambda3 = (Any?, Any?, Any?) -> Any?

typealias Lambda4 = (Any?, Any?, Any?, Any?) -> Any?
