/*
 * Opens SearchSourceListActivity for themes with the key "cat" while pointApiAt sends API requests
 * to closedPortUrl(). It asks the list fragment to lock "theme_1" behind VIP and checks that
 * VipActivity is started first. A pause and resume then brings up the unlock dialog in the
 * fragment's child manager. Tapping its bgBtn and letting the clock run ends in the "ad not ready"
 * toast, a visible adBtn and an unlock callback that never ran. The finally block calls
 * pointApiAt(null) even when an assertion throws.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A locked theme taken to the VIP screen comes back unpaid: the list offers the ad unlock instead. */
@RunWith(RobolectricTestRunner::class)
class VipUnlockDialogTest {

    @Test
    fun backUnpaidFromVipTheUnlockDialogOffersAnAdAndANoFillUnlocksNothing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointApiAt(closedPortUrl())
        try {
            val intent = Intent(context, SearchSourceListActivity::class.java)
                .putExtra("EXTRA_TYPE", ContentType.THEME.typeId).putExtra("EXTRA_KEY", "cat")
            val screen = Robolectric.buildActivity(SearchSourceListActivity::class.java, intent).setup()
            val list = screen.get().supportFragmentManager.findFragmentById(R.id.search_list_container) as SourceListFragment
            // Counts calls to the unlock callback; the last assertion needs it still at 0.
            var unlocked = 0
            list.showVipUnlock(SourceBrief("theme_1"), ContentType.THEME, 0) { unlocked++ }
            // nextStartedActivity takes the intent off the shadow's queue; component!! assumes an
            // explicit intent.
            assertEquals(VipActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)

            screen.pause().resume() // back from the VIP screen, still unpaid
            // The dialog is looked up only after the resume; a missing dialog makes this cast
            // throw.
            val dialog = list.childFragmentManager.findFragmentByTag("vip_res_unlock_dialog") as VipUnlockDialog
            dialog.binding.bgBtn.performClick()
            settle(8, Duration.ofSeconds(1)) // the 5 s wait for an ad runs out

            assertEquals(context.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, dialog.binding.adBtn.visibility)
            // An ad that never loaded leaves the unlock callback uncalled.
            assertEquals(0, unlocked)
        } finally {
            pointApiAt(null)
        }
    }
}
