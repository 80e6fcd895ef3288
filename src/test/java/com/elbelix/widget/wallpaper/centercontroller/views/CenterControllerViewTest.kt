/*
 * Drives the control centre view through two interactions. The first opens a details panel from
 * the home grid and closes it again. The second tells a tap on a slider apart from a long press.
 * Both tests advance the main looper's clock, because the panel closing and the long-press timer
 * run as delayed main-thread work.
 */
package com.elbelix.widget.wallpaper.centercontroller.views

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.layOut

@RunWith(RobolectricTestRunner::class)
class CenterControllerViewTest {

    @Test
    fun homePanelOpensADetailsPanelAndComesBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = layOut(CenterControllerView(context))
        val home = view.binding.homeController as HomeCenterControllerView
        assertEquals(View.VISIBLE, home.visibility)
        // The grid's adapter must list exactly as many items as the home view holds.
        assertEquals(home.currentControlItems.size, home.binding.recyclerView.adapter!!.itemCount)

        // Tapping brightness swaps the home grid for the brightness details panel.
        home.selectControl(HomeCenterControllerType.BRIGHTNESS)
        // The details view is nullable, so the test first asserts that selecting the tile created
        // it before reading its visibility.
        val details = view.brightnessDetailsView
        assertNotNull(details)
        assertEquals(View.VISIBLE, details!!.visibility)
        assertEquals(View.GONE, home.visibility)

        // Leaving the details shrinks the panel away and brings the home grid back.
        view.hideDetailsPanel()
        // One simulated second lets the closing run to its end before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, details.visibility)
        assertEquals(View.VISIBLE, home.visibility)
    }

    @Test
    fun aTapOnASliderDoesNotRunItsLongPress() {
        // setup() takes the activity to resumed, so the slider is attached to a real window when
        // touches are dispatched and callbacks are posted.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slider = SeekBarControlView(activity)
        activity.setContentView(slider)
        // At 100 by 400, the touch at (50, 200) lands in the middle of the slider.
        layOut(slider, 100, 400)
        var longClicks = 0
        slider.setOnSeekBarLongClickListener { longClicks++; true }
        val looper = shadowOf(Looper.getMainLooper())

        // A tap: down and up at once; the long-press timeout then passes.
        var now = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 200f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50f, 200f, 0))
        // One second is past the long-press timeout, so a pending long press would have fired here
        // if the up event had not cancelled it.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(0, longClicks)

        // A press held past the timeout still is a long press.
        now = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 200f, 0))
        // This time no up event follows, so once the timeout passes the listener runs once and the
        // count goes from 0 to 1.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, longClicks)
    }
}
