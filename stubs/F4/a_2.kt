// Stand-in for the merged lambda (kind 19) that completes the Play review request: with a review
// flow it launches it on the main activity through the real Play review library; a failure is
// logged.
package F4

import android.util.Log
import app.media.AppContext
import com.google.android.gms.internal.measurement.g2_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import p4.c_2
import p4.n_2

class a_2(@JvmField val reviewManager: g2_2, @JvmField val kind: Int) : c_2 {
    override fun a(task: n_2) {
        if (task.isSuccessful) {
            val activity = AppContext.mainActivity
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result as ReviewInfo)
        } else {
            Log.w("ReviewFlow", "review flow failed", task.exception)
        }
    }
}
