package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetActivityTest {

    /** A widget card's page (opened through WidgetActivity.start) hands the widget to the install page. */
    @Test
    fun installHandsTheWidgetToTheInstallPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WidgetActivity.start(app, SourceBrief("clock~2").apply { widgetType = 12 })
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()

        activity.findViewById<android.view.View>(R.id.widget_page_install)!!.performClick()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(WidgetInstallActivity::class.java.name, install.component!!.className)
        val entity = install.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity
        assertEquals("clock~2", entity.key)
        assertEquals(12, entity.type)
    }
}
