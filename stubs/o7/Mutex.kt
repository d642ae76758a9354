// Stands for a kotlinx.coroutines.sync internal: the lock waiter that carries its owner (b_2,
// p = owner).
package o7

class b_2(@JvmField val p: Any?)
