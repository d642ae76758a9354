// Stands for coil3's RealDiskCache (coil3 is not served here): it holds its size limit, file
// system, directory and cleanup context.
package M2

import kotlin.coroutines.CoroutineContext
import okio.FileSystem
import okio.Path

class h_2(
    @JvmField val maxSize: Long,
    @JvmField val fileSystem: FileSystem,
    @JvmField val directory: Path,
    @JvmField val cleanupContext: CoroutineContext,
)
