// Stands for okio's FileSystem holder as coil3 calls it: a = FileSystem.SYSTEM,
// b = FileSystem.SYSTEM_TEMPORARY_DIRECTORY; paths (y_2) hand on to okio.Path.
package L7

import okio.FileSystem
import okio.Path

object o_2 {
    @JvmField
    val a: FileSystem = FileSystem.SYSTEM

    @JvmField
    val b: y_2 = y_2(FileSystem.SYSTEM_TEMPORARY_DIRECTORY)
}

/** okio.Path: b() = name, e(child) = resolve, f() = toFile(). */
class y_2(@JvmField val path: Path) {
    fun b(): String = path.name

    fun e(child: String): y_2 = y_2(path / child)

    fun f(): java.io.File = path.toFile()

    override fun toString(): String = path.toString()
}
