/*
 * Sets the coin balance to the DIY control's unlock price plus 30, opens the unlock sheet from
 * install, and checks both the price shown and the charge. For example, a price of 100 gives a
 * balance of 130. After the coin unlock the stored balance must be 30, and the editor must hold a
 * controlKey starting with "diy_".
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiyControlUnlockPriceTest {

    /**
     * DIY control with enough coins: the unlock sheet shows the price the coin check uses, and
     * unlocking with coins saves the design and takes that price off the balance.
     */
    @Test
    fun theSheetShowsThePriceAndACoinUnlockPaysIt() {
        val activity = Robolectric.buildActivity(DiyControlPageActivity::class.java).setup().get()
        settle(rounds = 5)
        val page = activity.supportFragmentManager.findFragmentById(R.id.diy_control_page_container) as DiyControlPageFragment
        val editor = page.childFragmentManager.findFragmentById(R.id.diy_control_fragment_container) as DiyControlFragment
        val price = editor.unlockPrice()
        val balance = price + 30
        // The balance is written after the editor exists, so the test waits for the editor's coins
        // to match before clicking install.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, balance))
        awaitTrue { editor.coins == balance }

        editor.binding.installButton.performClick()
        val unlock = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.diy_unlock_button)!!
        // diy_unlock_for is formatted with unlockPrice(), so the sheet's label and the coin check
        // must use the same number.
        assertEquals(activity.getString(R.string.diy_unlock_for, price), unlock.text.toString())

        (unlock as View).performClick()
        awaitTrue { storedCoins() == 30L && editor.controlKey.isNotEmpty() }
        assertEquals(30L, storedCoins())
        assertTrue(editor.controlKey.startsWith("diy_"))
    }
}
