// Stands for Compose foundation's isStylusHandwritingSupported flag (API 34 and up).
package flags

import android.os.Build

object InputFlags {
    @JvmStatic
    val handwritingEnabled: Boolean
        get() = Build.VERSION.SDK_INT >= 34
}
