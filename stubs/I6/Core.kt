// Stands for kotlin core classes under their obfuscated I6 names: Unit (B_2.a), Pair (k_2),
// Lazy (p_2), NoWhenBranchMatchedException (j_2).
package I6

object B_2 {
    @JvmField
    val a: Unit = Unit
}

typealias j_2 = NoWhenBranchMatchedException

/** kotlin.Pair: [o] is first, [p] is second (the Java callers read the fields). */
class k_2<out A, out B>(@JvmField val o: A, @JvmField val p: B)

/** kotlin.Lazy as a type Java callers can name. */
interface p_2<out T> : Lazy<T>
