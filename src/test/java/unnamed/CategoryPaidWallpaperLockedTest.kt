/*
 * Serves one category and one paid resource from a local server and turns the VIP badge flag on in
 * the activated remote config. It then opens the sky category from the main wallpaper tab. It
 * checks that the first card is paid_sky, marked isAdLocked, with its source_lock view visible.
 * Any other path gets errorCode 1.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

// With the VIP badge turned on by remote config, a paid wallpaper (isFree 1) of a wallpaper tab
// category is listed locked, as the search lists list it, so its unlock gate stays in force.
@RunWith(RobolectricTestRunner::class)
class CategoryPaidWallpaperLockedTest {
    companion object {
        private val server = localServer { path ->
            when {
                path.endsWith("category/list") -> "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1}]}}"
                path.endsWith("resource/list") -> "{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"paid_sky\",\"name\":\"Paid\",\"type\":1,\"isFree\":1}]}}"
                else -> "{\"errorCode\":1}"
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url)

    @Test
    fun aPaidWallpaperOfACategoryIsListedLocked() {
        val activated = RemoteConfigManager.getInstance().firebaseRemoteConfig.activatedConfigs
        // The current activated snapshot is kept and put back in finally, so other tests see the
        // config unchanged even if an assertion fails.
        val before = activated.get()
        activated.put(ConfigSnapshot(mapOf("android_vip_badge_show" to "true"), Date(5)))
        try {
            val list = shownCategoryList(mainWallpaperTab().requireActivity(), "sky")
            val cards = list.binding.recyclerView as RecyclerView

            assertEquals("paid_sky", list.getAdapter().getItem(0)!!.key)
            assertTrue(list.getAdapter().getItem(0)!!.isAdLocked)
            assertEquals(View.VISIBLE, cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.source_lock)!!.visibility)
        } finally {
            activated.put(before)
        }
    }
}
