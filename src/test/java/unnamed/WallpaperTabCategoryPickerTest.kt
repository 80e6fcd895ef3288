package unnamed

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment as MainWallpaperTab
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The wallpaper tab's category picker (the button beside its category row) lists the tab's categories,
// and picking one turns the pager to it.
@RunWith(RobolectricTestRunner::class)
class WallpaperTabCategoryPickerTest {
    companion object {
        private val server = localServer { path ->
            if (path.endsWith("category/list"))
                "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]}}"
            else "{\"errorCode\":1}"
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url)

    @Test
    fun thePickerListsTheTabsCategoriesAndTurnsThePagerToThePickedOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navView)!!.selectedItemId = R.id.tabWallpaper
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment as MainWallpaperTab
        awaitTrue { tab.pagerAdapter?.itemCount == 2 }

        tab.binding.navigate.performClick()
        settle(20)
        val picker = main.supportFragmentManager.fragments.filterIsInstance<CategoryTabListener>().single()
        val cells = layOut(picker.requireView() as RecyclerView)
        assertEquals(2, cells.adapter!!.itemCount)
        val sea = cells.findViewHolderForAdapterPosition(1) as ContainerViewHolder
        assertEquals("Sea", sea.titleView.text.toString())

        sea.itemView.performClick()
        settle(20)
        assertEquals(1, tab.binding.pager.currentItem)
    }
}
