package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BillingDataSource
import unnamed.IapManager

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    @Test
    fun settingsVipEntryShowsThePlansUnpaidAndARestoreTapUnlocksNothing() {
        BillingDataSource.instance = null
        IapManager.billingDataSource = null
        IapManager.init(ApplicationProvider.getApplicationContext())
        // Settings' VIP entry opens the plans.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding!!.titleOne.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(VipActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The default plan type offers yearly and weekly, with yearly selected.
        assertTrue(activity.findViewById<android.view.View>(R.id.vip_option_yearly)!!.isSelected)
        assertFalse(activity.findViewById<android.view.View>(R.id.vip_option_lifetime)!!.isShown)

        activity.findViewById<TextView>(R.id.vip_restore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(IapManager.isPremium())
        assertFalse(activity.isFinishing)
    }
}
