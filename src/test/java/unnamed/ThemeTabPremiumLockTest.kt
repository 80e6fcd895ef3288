/*
 * A local server answers the category list with one category "lockcat" and the resource list with
 * one theme "paid_theme" whose isFree is 1. Any other path gets errorCode 1. Before each test the
 * source service is pointed at this server and premium is off, and after each test premium is off
 * again. The test turns on "android_vip_badge_show" in the activated remote config and reads the
 * first card's lock. It then sets premium, runs the main looper, lays the list out and reads the
 * lock a second time. The finally block puts back the earlier config.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

// A paid theme card of the themes tab shows its lock; once the user is premium the card shown
// drops it (the tab's premium observer redraws its pages' lists).
@RunWith(RobolectricTestRunner::class)
class ThemeTabPremiumLockTest {
    companion object {
        private val server = localServer { path ->
            when {
                path.endsWith("category/list") -> "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"lockcat\",\"name\":\"Lock\",\"type\":0}]}}"
                path.endsWith("resource/list") -> "{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"paid_theme\",\"name\":\"Paid\",\"type\":0,\"isFree\":1}]}}"
                else -> "{\"errorCode\":1}"
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun unpaid() {
        pointSourceServiceAt(server.url)
        IapManager.premiumState.value = false
    }

    @After
    fun unpaidAgain() {
        IapManager.premiumState.value = false
    }

    @Test
    fun aPremiumUserSeesTheShownCardUnlocked() {
        val activated = RemoteConfigManager.getInstance().firebaseRemoteConfig.activatedConfigs
        // The activated configs outlive this test, so the earlier snapshot is kept here to be put
        // back in finally.
        val before = activated.get()
        activated.put(ConfigSnapshot(mapOf("android_vip_badge_show" to "true"), Date(5)))
        try {
            val tab = mainTab(R.id.main) as ThemesFragment
            val cards = shownCategoryList(tab.requireActivity(), "lockcat").binding.recyclerView as RecyclerView
            // The holder at position 0 is looked up on each call, since a relayout can bind the
            // row to another holder.
            val lock = { cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.source_lock)!!.visibility }
            assertEquals(View.VISIBLE, lock())

            IapManager.premiumState.value = true // the test's own purchase
            // Runs the premium observer's posted work. layOut then rebinds the rows, so the second
            // read sees the redrawn card.
            shadowOf(Looper.getMainLooper()).idle()
            layOut(cards)
            assertEquals(View.GONE, lock())
        } finally {
            activated.put(before)
        }
    }
}
