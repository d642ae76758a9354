// Stands for the remote config service (values per platform, fetched over the network). Its
// server can't be had here: a fetch fails as unreachable until a run or a test hands it a map.
package remoteconfig

import java.io.IOException

object RemoteConfigSource {
    var values: Map<String, Any?>? = null

    suspend fun fetch(): Map<String, Any?> = values ?: throw IOException("remote config server unreachable")
}
