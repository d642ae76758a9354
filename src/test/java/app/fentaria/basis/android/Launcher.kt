/*
 * Extends AppStartTest without the onboarding flag, so the app opens on the first onboarding page.
 * Once that page's text shows, the full semantics tree is printed and the window's decor view is
 * drawn into a PNG file.
 */
package app.fentaria.basis.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches MainActivity under Robolectric as the host would (on a
 * 411 x 891 dp phone screen), prints
 * the texts on the first screen and writes a screenshot of it to target/first-screen.png.
 * Not a test: surefire runs it only when named (-Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Launcher : AppStartTest(onboardingShown = false) {
    @Test
    fun launch() {
        // Waiting for the first page's text, while the clocks run, keeps the print and the
        // screenshot from catching a loading state.
        awaitText("Scan documents")
        // Int.MAX_VALUE as the depth prints every level of the unmerged tree.
        println(compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
        val file = File("target/first-screen.png")
        val view = compose.activity.window.decorView
        // The bitmap takes the decor view's laid-out size. The NATIVE graphics mode on the class
        // is what lets view.draw put real pixels into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
