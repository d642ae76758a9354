/*
 * Follows images into FileCache. importDocuments copies scanned page Uris into the app's scans
 * directory and passes the resulting entries to its callback, and FileInfoMapper does the same for
 * picked gallery Uris. FileCache keeps its list in SharedPreferences, so setUp points it at the
 * "documents" preferences and removes every listed path before each test starts.
 */
package app.documents

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.camera.FileInfoMapper
import app.camera.ImageSource
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.FileCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class ImportDocumentsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        FileCache.settings = context.getSharedPreferences("documents", Context.MODE_PRIVATE)
        // Removing by path empties both the list and its stored copy, so counts in the test start
        // from zero.
        FileCache.remove(FileCache.files.value.map { it.path })
    }

    @Test
    fun scannedPagesAndPickedImagesBecomeStoredFiles() {
        val pages = listOf("a.jpg", "b.jpg").map { name ->
            File(context.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        }
        @Suppress("UNCHECKED_CAST")
        runBlocking { importDocuments(pages.map { Uri.fromFile(it) }) { FileCache.add(it as List<FileInfo>) } }

        val scans = FileCache.files.value
        assertEquals(2, scans.size)
        // Scanned pages are stored under filesDir/scans and tagged SCANNER.
        assertTrue(scans.all { it.source == ImageSource.SCANNER && it.path.startsWith(File(context.filesDir, "scans").path) })
        // Stored names are "scan_", eight digits, "_", six digits and ".jpg"; the second page gets
        // "(1)" before the extension, so two pages never share a name.
        assertTrue(scans[1].name.matches(Regex("scan_\\d{8}_\\d{6}\\(1\\)\\.jpg")))
        // The stored file holds the bytes of b.jpg, so the copy keeps the page order and the
        // content.
        assertEquals("b.jpg", File(scans[1].path).readText())

        // A one-item pick adds an IMAGES entry at the front of the list; an empty pick must not
        // call back at all.
        FileInfoMapper(1, FileCache::add)(listOf("content://media/external/images/media/7"))
        FileInfoMapper(1) { throw AssertionError("no callback for an empty pick") }(emptyList<String>())
        assertEquals(ImageSource.IMAGES, FileCache.files.value.first().source)

        // The list is kept in the settings and read back from them.
        FileCache.files.value = emptyList()
        FileCache.settings = context.getSharedPreferences("documents", Context.MODE_PRIVATE)
        // Assigning settings reads the list back, giving all three entries: the two scans and the
        // pick.
        assertEquals(3, FileCache.files.value.size)
    }
}
