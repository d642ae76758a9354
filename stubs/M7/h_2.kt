// Stands for a library element that a comparator orders by its key, field a.
package M7

class h_2(@JvmField val a: Comparable<*>?)
