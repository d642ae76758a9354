// Stands for kotlin.reflect.KFunction under its obfuscated name.
package c7

typealias e<R> = kotlin.reflect.KFunction<R>
