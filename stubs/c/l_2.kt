// Stands for androidx.activity.ComponentActivity (obfuscated c.l_2): `o` is its lifecycle registry,
// with a = addObserver and f = removeObserver. The app's activity extends it.
package c

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleObserver

open class l_2 : ComponentActivity() {
    val o = Registry()

    inner class Registry {
        fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)
        fun f(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
    }
}
