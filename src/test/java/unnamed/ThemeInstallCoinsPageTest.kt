/*
 * Both tests build the theme install screen for the key "shorttheme~1", drain the intents it
 * started while setting up, then click one view and check the single intent that click started:
 * its target and its "fromWhere" extra. The first test stores a zero coin balance and waits for
 * the counter to show it before clicking Apply. The second test stores no balance and clicks the
 * counter itself.
 */
package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The theme install page's coin counter, and its coin unlock short of coins, open the coins page (as every other screen's "..._unlock_coin" does). */
@RunWith(RobolectricTestRunner::class)
class ThemeInstallCoinsPageTest {

    @Test
    fun theCoinUnlockShortOfCoinsOpensTheCoinsPage() {
        // A zero balance under the coins row leaves the coin unlock short of coins whatever the
        // theme costs.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeInstallActivity::class.java).putExtra("key", "shorttheme~1")
        val activity = Robolectric.buildActivity(ThemeInstallActivity::class.java, intent).setup().get()
        // The click must come after the screen has read the stored zero, which it shows as "0" in
        // the counter.
        awaitTrue { activity.binding!!.coins.text.toString() == "0" }
        // Setup may start intents of its own; emptying the queue makes the next read after the
        // click return the click's intent.
        while (shadowOf(activity).nextStartedActivity != null) Unit

        activity.binding!!.applyButton.performClick()
        // nextStartedActivity is null if the click started nothing, so the !! below fails the test
        // in that case.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CoinsActivity::class.java.name, started.component!!.className)
        assertEquals("theme_unlock_coin", started.getStringExtra("fromWhere"))
    }

    @Test
    fun theCoinCounterOpensTheCoinsPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeInstallActivity::class.java).putExtra("key", "shorttheme~1")
        val activity = Robolectric.buildActivity(ThemeInstallActivity::class.java, intent).setup().get()
        // Same drain as in the first test, so only the counter click's intent is read.
        while (shadowOf(activity).nextStartedActivity != null) Unit

        activity.binding!!.coins.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CoinsActivity::class.java.name, started.component!!.className)
        // The counter sends "theme_detail_page", while the short-of-coins unlock sends
        // "theme_unlock_coin".
        assertEquals("theme_detail_page", started.getStringExtra("fromWhere"))
    }
}
