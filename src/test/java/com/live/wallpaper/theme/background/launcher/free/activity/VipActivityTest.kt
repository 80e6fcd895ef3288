/*
 * Reaches the VIP screen from a locked icon pack and checks it against billing that reports
 * nothing paid. BillingDataSource.instance, IapManager.billingDataSource and premiumState are
 * static and can hold what an earlier test class left, so the test resets them and then calls
 * IapManager.init. It clicks the pack's VIP button and builds VipActivity from the started intent.
 * The yearly option must be selected and the lifetime option hidden. A restore tap must leave
 * isPremium false and the screen open.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import android.view.View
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
    fun aLockedIconPacksVipButtonShowsThePlansUnpaidAndARestoreTapUnlocksNothing() {
        // These are cleared before init so the state init starts from does not depend on which
        // tests ran first.
        BillingDataSource.instance = null
        IapManager.billingDataSource = null
        IapManager.premiumState.value = false // whatever an earlier test class left
        IapManager.init(ApplicationProvider.getApplicationContext())
        // A locked icon pack's VIP button opens the plans.
        val pack = Intent(ApplicationProvider.getApplicationContext(), IconInstallActivity::class.java).putExtra("key", "vippack~1")
        val icons = Robolectric.buildActivity(IconInstallActivity::class.java, pack).setup().get()
        icons.binding!!.btnVip.performClick()
        val intent = shadowOf(icons).nextStartedActivity
        assertEquals(VipActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        // Idling runs whatever the screen posted during setup before its plan options are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The default plan type offers yearly and weekly, with yearly selected.
        assertTrue(activity.findViewById<View>(R.id.vip_option_yearly)!!.isSelected)
        assertFalse(activity.findViewById<View>(R.id.vip_option_lifetime)!!.isShown)

        activity.findViewById<TextView>(R.id.vip_restore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Restore found no purchase, so premium stays off and the screen does not close.
        assertFalse(IapManager.isPremium())
        assertFalse(activity.isFinishing)
    }
}
