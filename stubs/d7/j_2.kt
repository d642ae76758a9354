// Stands for kotlin.sequences helpers: b = Iterator.asSequence(), i = Sequence.toList().
package d7

object j_2 {
    @JvmStatic
    fun <T> b(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    @JvmStatic
    fun <T> i(sequence: Sequence<T>): List<T> = sequence.toList()
}
