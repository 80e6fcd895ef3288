/*
 * Robolectric checks on the ad banner views. The first test puts six views in an activity and
 * expects five to hide themselves when no ad fills, while NativeBannerAdEffectView stays visible.
 * The second expects a banner view to be garbage-collected once only a weak reference holds it.
 */
package com.ad.mediation.sdk.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.answeredAdSdkInit
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class AdViewsNoFillTest {

    @Before
    fun adsReady() = answeredAdSdkInit(ApplicationProvider.getApplicationContext())

    @Test
    fun everyAdViewInflatesAndEndsGoneWhenNothingFills() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Runs the work that activity setup posted before the views are built.
        shadowOf(Looper.getMainLooper()).idle()
        val views = listOf<View>(
            AdMediumBannerView(activity, null),
            AdMediumBanner2View(activity, null),
            AdNewBigMediumBannerView(activity),
            AdNewMediumBannerView(activity),
            AdSmallBannerView(activity),
            NativeBannerAdEffectView(activity, null)
        )
        val root = LinearLayout(activity)
        views.forEach { root.addView(it) }
        activity.setContentView(root)
        // Lets the views run their posted loads and reach the no-fill outcome before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The last view is checked on its own below. The class name as message names the view that
        // failed.
        views.dropLast(1).forEach {
            assertEquals(it.javaClass.simpleName, View.GONE, it.visibility)
        }
        assertEquals(View.VISIBLE, views.last().visibility)
    }

    /** The native state a banner view keeps doesn't hold the view once it is dropped. */
    @Test
    fun aDroppedBannerViewCanBeCollected() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WeakReference(AdNewMediumBannerView(activity))
        shadowOf(Looper.getMainLooper()).idle()
        // At most 50 rounds with 20 ms pauses, about a second in all. The rounds stop once the
        // view is gone, and the retries are there because System.gc is only a request.
        repeat(50) {
            if (view.get() != null) {
                System.gc()
                Thread.sleep(20)
            }
        }
        assertNull(view.get())
    }
}
