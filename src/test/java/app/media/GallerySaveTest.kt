/*
 * Runs ScanFilesJob on one small file and checks how it reaches the gallery on both sides of
 * Android Q. A ContentProvider registered under the media store authority records the inserted and
 * updated values. The URI it returns on insert is wired to an in-memory output stream, so the
 * copied bytes can be compared. SDK_INT is changed by reflection for the pre-Q case and set again
 * after each test.
 */
package app.media

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(AndroidJUnit4::class)
class GallerySaveTest {
    /** The device's media store: keeps what is inserted and updated. */
    class MediaStoreDouble : ContentProvider() {
        val inserted = mutableListOf<ContentValues>()
        val updated = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Every insert returns the same row URI ending in 1, matching the output stream registered
         * in setUp; the values are copied so the record keeps them as they were at insert time.
         */
        override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "1").also { inserted += ContentValues(values) }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1.also { updated += ContentValues(values) }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = null
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val page = File(context.filesDir, "page.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    private val mediaStore = MediaStoreDouble()
    private val written = ByteArrayOutputStream()

    @Before
    fun setUp() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore)
        shadowOf(context.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)
    }

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    @Test
    fun fromQTheImageIsWrittenThroughMediaStoreUnderPictures() {
        runBlocking { ScanFilesJob(listOf(page.path)).run() }
        val values = mediaStore.inserted.single()
        assertEquals("page.jpg", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // The row is inserted pending, filled, then updated to IS_PENDING 0, so the gallery lists
        // the image only once its bytes are written.
        assertEquals(1, values.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        assertArrayEquals(page.readBytes(), written.toByteArray())
        assertEquals(0, mediaStore.updated.single().getAsInteger(MediaStore.Images.Media.IS_PENDING))
    }

    @Test
    fun beforeQTheImageIsCopiedToPicturesAndRegisteredByPath() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        runBlocking { ScanFilesJob(listOf(page.path)).run() }
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "page.jpg")
        assertArrayEquals(page.readBytes(), copy.readBytes())
        // Before Q, the copy is registered by its file path in the _data column.
        assertEquals(copy.absolutePath, mediaStore.inserted.single().getAsString("_data"))
    }
}
