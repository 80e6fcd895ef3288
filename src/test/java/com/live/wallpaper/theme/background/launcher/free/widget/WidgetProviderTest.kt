package com.live.wallpaper.theme.background.launcher.free.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

    @Test
    fun placedWidgetWithNothingBoundShowsTheAddPlaceholderOfItsSize() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Placing the widget runs the provider's onUpdate, which has no stored widget for this id.
        val id = manager.createWidget(WidgetMediumProvider::class.java, R.layout.layout_widget_empty)

        val shown = manager.getViewFor(id).requireViewById<TextView>(R.id.empty)
        assertEquals(context.getString(R.string.widget_empty, "4X2"), shown.text.toString())
    }
}
