/*
 * Renders the file viewer over two real JPEGs in the app's files directory and checks three
 * things: a left swipe moves the pager to the second page, a tap selects that page's file, and the
 * share button, labelled with the selection count, opens the action sheet. The shared
 * FileCache.files flow feeds both the pager's page count and the viewer's list, so it is set
 * before composition. The pager is captured from inside setContent so its page can be read
 * afterwards.
 */
package app.files.ui

import app.testing.writeJpeg
import app.testing.composeHost

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.camera.ImageSource
import app.fentaria.basis.data.network.models.FileInfo
import app.i18n.LocalStrings
import app.media.LocalizedStrings
import app.video.NavigationController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class FileViewerTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose, resources = true)

    @Test
    fun theViewerPagesThroughTheFilesAndOpensTheActionSheet() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The localized table is loaded once and handed to LocalStrings, so the button label
        // checked below comes from the same table the screen uses.
        val strings = runBlocking { LocalizedStrings.store.await() }
        val files = listOf("v1.jpg", "v2.jpg").map { name ->
            val file = File(context.filesDir, name).writeJpeg(30, 40)
            FileInfo(file.path, name, FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L)
        }
        FileCache.files.value = files
        val showDialog = mutableStateOf(false)
        lateinit var pager: PagerState
        compose.setContent {
            CompositionLocalProvider(LocalStrings provides strings) {
                val state = FileCache.files.collectAsState()
                // The page count reads the collected state, so the two files give two pages.
                pager = rememberPagerState { state.value.size }
                FileViewerContent(pager, showDialog, FileRow(files[0].path), NavigationController(rememberNavController()), state, FileCache.pageData, PaddingValues())
            }
        }
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitForIdle()
        // Starting on page 0, one left swipe lands on page 1, the second file.
        assertEquals(1, pager.currentPage)

        // A tap on the page selects it; the bottom button counts the selection and opens the sheet.
        compose.onRoot().performClick()
        assertEquals(listOf(files[1].path), FileCache.selectedFiles.toList())
        compose.onNodeWithText(strings.getString("share_btn") + " (1)").performClick()
        assertTrue(showDialog.value)
    }
}
