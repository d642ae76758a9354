package app.result

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The compiled-style scanner hint (ScannerFrameContent) drawn through the Composer bridge. */
@RunWith(AndroidJUnit4::class)
class TypeLabelTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            context.contentResolver
                .acquireContentProviderClient("app.fentaria.basis.resources.AndroidContextProvider")!!.close()
        }
    }).around(composeRule)

    @Test
    fun scannerHintShowsItsText() {
        composeRule.setContent { TypeLabel("qr", 120f) }
        composeRule.onNodeWithText("Align code\nwithin frame to scan").assertIsDisplayed()
    }
}
