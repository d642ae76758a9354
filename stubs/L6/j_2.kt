// Stands for kotlin.coroutines.CoroutineContext under its obfuscated name.
package L6

typealias j_2 = kotlin.coroutines.CoroutineContext
