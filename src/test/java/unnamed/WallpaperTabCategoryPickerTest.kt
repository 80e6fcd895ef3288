/*
 * Uses a local server that answers category/list with two categories, "Sky" then "Sea", and
 * errorCode 1 for anything else. Before each test the source service is pointed at it, and it is
 * stopped after the class. The test waits for two pages, taps navigate, and finds the one
 * CategoryTabListener fragment. It lays out that fragment's RecyclerView and checks the cells.
 * Clicking "Sea" must turn the pager to page 1.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The wallpaper tab's category picker (the button beside its category row) lists the tab's categories,
// and picking one turns the pager to it.
@RunWith(RobolectricTestRunner::class)
class WallpaperTabCategoryPickerTest {
    companion object {
        /**
         * Lives in the companion, so all tests in the class share one server.
         */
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
        val tab = mainWallpaperTab()
        // pagerAdapter is null until loaded, so the wait keeps polling instead of throwing.
        awaitTrue { tab.pagerAdapter?.itemCount == 2 }

        tab.binding.navigate.performClick()
        settle(20)
        // single() throws unless exactly one picker fragment is present.
        val picker = tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<CategoryTabListener>().single()
        // The list is laid out so that view holders exist for the lookup by position.
        val cells = layOut(picker.requireView() as RecyclerView)
        assertEquals(2, cells.adapter!!.itemCount)
        val sea = cells.findViewHolderForAdapterPosition(1) as ContainerViewHolder
        assertEquals("Sea", sea.titleView.text.toString())

        sea.itemView.performClick()
        settle(20)
        // "Sea" is second in the server's list, so its cell at 1 maps to page 1.
        assertEquals(1, tab.binding.pager.currentItem)
    }
}
