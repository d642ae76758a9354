/*
 * With a subscription set before start, tapping "Image to text" launches a picker activity for a
 * result. The test answers that request itself with the file URI of a rendered picture, then waits
 * for the picture's text to appear. Back then returns to the main screen.
 */
package app.scan

import app.testing.textPicture
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.fentaria.basis.android.AppStartTest
import com.revenuecat.purchases.Purchases
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A subscriber (set paid by the test's own call) taps "Image to text" on the main screen, picks a
 * picture with printed text, reads the recognised text and goes back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToTextJourneyTest : AppStartTest(onboardingShown = true) {
    /**
     * Set in beforeStart so the app already sees an active subscription on its first screen.
     */
    override fun beforeStart() = Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")

    @Test
    fun aPickedPictureOpensTheRecognisedText() {
        val picture = textPicture("HELLO WORLD")
        awaitText("Image to text")
        compose.onNodeWithText("Image to text").performClick()
        // waitForIdle lets the click launch the picker before the shadow activity is asked for it.
        compose.waitForIdle()
        val pick = shadowOf(compose.activity).nextStartedActivityForResult
        compose.runOnUiThread {
            // The result is sent through the activity's own registry under the recorded request
            // code, which returns it to the picker's launcher. It must run on the UI thread.
            compose.activity.activityResultRegistry.dispatchResult(pick.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        awaitText("HELLO WORLD")

        compose.activity.onBackPressedDispatcher.onBackPressed()
        awaitText("Scan document")
    }
}
