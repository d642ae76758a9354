package app.files.ui

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.IconButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.i18n.LocalStrings
import app.media.LocalizedStrings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import runtime.Composer

@RunWith(AndroidJUnit4::class)
class ToolbarContentTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            context.contentResolver
                .acquireContentProviderClient("app.fentaria.basis.resources.AndroidContextProvider")!!.close()
        }
    }).around(compose)

    @Test
    fun toolbarSlotsDrawTheCloseIconAndTheLocalizedFeatureIcon() {
        val strings = runBlocking { LocalizedStrings.store.await() }
        var closed = false
        compose.setContent {
            CompositionLocalProvider(LocalStrings provides strings) {
                // The slots as a toolbar shows them: compiled-style content of real buttons.
                IconButton(onClick = { closed = true }) { ToolbarContent.closeButton(Composer(currentComposer), 0) }
                ToolbarContent.titleText(Composer(currentComposer), 0)
            }
        }
        compose.onNodeWithContentDescription(strings.getString("feature_image_text_title")).assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        assertTrue(closed)
    }
}
