package app.fentaria.basis.android

import android.content.Intent
import app.camera.AppPreferences
import app.media.AppContext
import app.media.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startFillsTheAppContextAndHandsOnTheNotificationIntent() {
        val intent = Intent().putExtra("fromNotification", 7L)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertSame(activity, AppContext.mainActivity)
        assertSame(activity.application, AppContext.getApp())
        assertEquals(true, FeatureFlags.openedFromNotification.value)
        assertEquals(7L, AppPreferences.sp.getLong("fromNotification", 0L))
    }
}
