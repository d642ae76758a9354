// Stands for kotlinx.coroutines.android.HandlerContext: the Handler it posts to (q).
package h7

import android.os.Handler

class d_2(@JvmField val q: Handler)
