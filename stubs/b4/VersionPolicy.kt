// Stands for play-services DynamiteModule.VersionPolicy (d_2.e = selectModule), its IVersions
// (b_2: b = local version, d = remote version) and SelectionResult (c_2: a local, b remote,
// c selection).
package b4

import android.content.Context

interface d_2 {
    fun e(context: Context, moduleId: String, versions: b_2): c_2
}

interface b_2 {
    fun b(context: Context, moduleId: String): Int

    fun d(context: Context, moduleId: String, forceStaging: Boolean): Int
}

class c_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
}
