// Stands for kotlinx.coroutines.sync internals: MutexImpl (c_2, g = unlock(owner)) and the lock
// waiter that carries its owner (b_2, p = owner).
package o7

import kotlinx.coroutines.sync.Mutex

class c_2(locked: Boolean = false) : Mutex by Mutex(locked) {
    fun g(owner: Any?) = unlock(owner)
}

class b_2(@JvmField val p: Any?)
