// Stand-ins for the Play In-App Review service client (f_2), its logger (c) and its request
// callback (d_2), named as settings/AppActions.kt names them. The work goes to the real Play review
// library: the connection exists only where the Play Store app is installed.
package q4

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import p4.g_2

class f_2(context: Context) {
    @JvmField val b: String = context.packageName

    @JvmField val a: Connection? = if (hasPlayStore(context)) Connection(context.applicationContext) else null

    class Connection(val context: Context) {
        private val handler = Handler(Looper.getMainLooper())

        fun a(): Handler = handler
    }

    class Logger(@JvmField val p: String) {
        fun b(format: String, args: Array<Any?>) {
            Log.i(p, String.format(format, *args))
        }
    }

    companion object {
        @JvmField val c = Logger("ReviewService")

        private fun hasPlayStore(context: Context): Boolean = try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

/** Completes [result] with the review flow the real library hands back. */
class d_2(@JvmField val service: f_2, @JvmField val source: g_2, @JvmField val result: g_2) {
    fun request(context: Context) {
        ReviewManagerFactory.create(context).requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) result.a.succeed(task.result) else result.a.fail(task.exception!!)
        }
    }
}
