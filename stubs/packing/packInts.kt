// Stands for androidx.compose.ui.util.packInts.
package packing

fun packInts(val1: Int, val2: Int): Long = androidx.compose.ui.util.packInts(val1, val2)
