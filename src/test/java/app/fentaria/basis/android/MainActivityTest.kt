package app.fentaria.basis.android

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.camera.AppPreferences
import app.media.AppContext
import app.media.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Android creates the Compose resources provider before the app; Robolectric on first use. */
    private val resourcesProvider = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.content.Context>()
                context.contentResolver.acquireContentProviderClient("app.fentaria.basis.resources.AndroidContextProvider")?.close()
                base.evaluate()
            }
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(resourcesProvider).around(compose)

    @Test
    fun freshInstallStartsOnTheFirstOnboardingPage() {
        compose.waitForIdle()
        assertSame(compose.activity, AppContext.mainActivity)
        compose.onNodeWithText("Scan documents").assertExists()
    }
}
