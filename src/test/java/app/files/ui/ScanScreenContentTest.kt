/*
 * Composes the Scaffold content that the file viewer builds for its pages directly, without the
 * viewer around it. It checks that tapping the page selects its file, that a count badge and the
 * counted share button appear, and that the button opens the action sheet. The files are bare
 * paths. The selection lives in the shared FileCache.selectedFiles, which both the content and the
 * assertions read.
 */
package app.files.ui

import app.testing.composeHost

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.fentaria.basis.data.network.models.FileInfo
import app.fentaria.basis.utils.FilePicker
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

@RunWith(AndroidJUnit4::class)
class ScanScreenContentTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    @Test
    fun viewerPagesSelectOnTapAndTheButtonOpensTheActionSheet() {
        val strings = runBlocking { LocalizedStrings.store.await() }
        val files = listOf("first", "second").map { FileInfo("/pages/$it.jpg", it, FileInfo.Type.IMAGE, FilePicker.Type.SCANNER, 0L) }
        // FileCache.selectedFiles is reached statically and outlives a single test, so it is
        // cleared first to make the count start at zero.
        FileCache.selectedFiles.clear()
        val showDialog = mutableStateOf(false)
        compose.setContent {
            CompositionLocalProvider(LocalStrings provides strings) {
                val infos = remember { mutableStateOf(files) }
                // The page count comes from the fixed list of two files, and the pager starts on
                // page 0.
                val pagerState = rememberPagerState { files.size }
                val navController = NavigationController(rememberNavController())
                // As the file viewer shows it: the compiled-style Scaffold content with the real composer.
                ScanScreenContent(pagerState, showDialog, FileRow(files[0].path), navController, infos, FileCache.selectedFiles)
                    .invoke(PaddingValues(), currentComposer, 0)
            }
        }
        val share = strings.getString("share_btn")
        compose.onNodeWithText(share).assertExists()

        // A tap on the page image selects its file; its badge and the button show the count.
        compose.onRoot().performClick()
        // With no swipe, the shown page is the first, so only its path is selected.
        assertEquals(listOf(files[0].path), FileCache.selectedFiles.toList())
        compose.onNodeWithText("1").assertExists()
        compose.onNodeWithText("$share (1)").performClick()
        assertTrue(showDialog.value)
    }
}
