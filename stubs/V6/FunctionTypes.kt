// Stands for kotlin.jvm.functions.Function0..Function3 under their obfuscated V6 names.
package V6

typealias a_2<R> = () -> R
typealias c_2<P1, R> = (P1) -> R
typealias e<P1, P2, R> = (P1, P2) -> R
typealias f_2<P1, P2, P3, R> = (P1, P2, P3) -> R
