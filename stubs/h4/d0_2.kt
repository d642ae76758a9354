// Stands for androidx.core.content.ContextCompat.checkSelfPermission (an outlined helper).
package h4

import android.content.Context
import androidx.core.content.ContextCompat

object d0_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
