// Stands for the reflective callback cache of androidx.lifecycle's ReflectiveGenericLifecycleObserver
// (package-private in lifecycle-common) under its obfuscated names: ClassesInfoCache (d_2, its
// instance c) and CallbackInfo (b_2), which find and call @OnLifecycleEvent methods.
package androidx.lifecycle

import java.lang.reflect.Method

/** CallbackInfo: a = the handler methods of each event. */
class b_2(@JvmField val a: Map<Lifecycle.Event, List<Method>>) {
    companion object {
        /** invokeMethodsForEvent: each method takes (), (owner) or (owner, event). */
        @JvmStatic
        fun a(handlers: List<*>?, source: LifecycleOwner, event: Lifecycle.Event, target: Any) {
            handlers?.forEach {
                val method = it as Method
                when (method.parameterTypes.size) {
                    0 -> method.invoke(target)
                    1 -> method.invoke(target, source)
                    else -> method.invoke(target, source, event)
                }
            }
        }
    }
}

/** ClassesInfoCache: a = the CallbackInfo of each class, a(class, methods) builds one. */
class d_2 {
    @JvmField
    val a: MutableMap<Class<*>, b_2> = HashMap()

    @Suppress("DEPRECATION")
    fun a(klass: Class<*>, declaredMethods: Array<Method>?): b_2 {
        val handlers = HashMap<Lifecycle.Event, MutableList<Method>>()
        // Only the class's own declared methods are read. Unlike lifecycle's ClassesInfoCache,
        // handlers from superclasses and interfaces are not merged in, and parameter lists are not
        // checked.
        for (method in declaredMethods ?: klass.declaredMethods) {
            val annotation = method.getAnnotation(OnLifecycleEvent::class.java) ?: continue
            method.isAccessible = true
            handlers.getOrPut(annotation.value) { ArrayList() }.add(method)
        }
        return b_2(handlers).also { a[klass] = it }
    }

    companion object {
        @JvmField
        val c = d_2()
    }
}
