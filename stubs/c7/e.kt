// Stands for the kotlin.reflect callable type of a function reference (kotlin.reflect.KCallable).
package c7

typealias e<R> = kotlin.reflect.KCallable<R>
