// Stands for kotlinx.collections.immutable.PersistentSet (Compose runtime's vendored copy): a read-only
// set; the adding and removing members are left out, as its one implementer (T.PersistentOrderedSet) has none.
package Q

interface c_2<out E> : Set<E>
