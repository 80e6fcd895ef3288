/*
 * Starts MainActivity twice. On the first start, the bottom navigation shows on the main tab with
 * tabMy hidden and the privacy dialog open, and tapping agree stores the choice. The second start
 * then finds no dialog.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PrivacyPolicyDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstLaunchShowsTheTabsAndThePrivacyDialogUntilAgreed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs posted work, such as showing the dialog fragment that the
        // lookup below needs.
        shadowOf(Looper.getMainLooper()).idle()

        val nav = main.findViewById<BottomNavigationView>(R.id.navView)!!
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(R.id.main, nav.selectedItemId)
        assertFalse(nav.menu.findItem(R.id.tabMy).isVisible)

        val dialog = main.supportFragmentManager.findFragmentByTag("privacy_policy_dialog") as PrivacyPolicyDialog
        dialog.requireView().findViewById<View>(R.id.agree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Agreeing writes PREF_SHOW_PP as false in ad_mediation_prefs; the default of true passed
        // here would mean it was never written.
        assertFalse(main.getSharedPreferences("ad_mediation_prefs", 0).getBoolean("PREF_SHOW_PP", true))

        // Agreed once: the next start shows no dialog.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(again.supportFragmentManager.findFragmentByTag("privacy_policy_dialog"))
    }
}
