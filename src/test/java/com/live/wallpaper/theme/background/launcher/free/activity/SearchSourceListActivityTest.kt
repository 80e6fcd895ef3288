/*
 * Opens SearchSourceListActivity with a theme type id and the keyword "cat" as extras while the
 * API points at a closed port. It checks that the SourceListFragment in search_list_container
 * takes the theme type and ends on its no-data view, with the list hidden.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ContentType
import unnamed.SourceListFragment
import unnamed.closedPortUrl
import unnamed.pointApiAt
import unnamed.settle

/** A keyword search whose server can't be reached ends on the list's no-data view, ready to retry. */
@RunWith(RobolectricTestRunner::class)
class SearchSourceListActivityTest {
    companion object {
        /**
         * Points the API at a closed port for the whole class and clears it afterwards, so no test
         * here reaches a real server.
         */
        @BeforeClass @JvmStatic
        fun pointAtClosedPort() = pointApiAt(closedPortUrl())

        @AfterClass @JvmStatic
        fun clear() = pointApiAt(null)
    }

    @Test
    fun failedSearchShowsTheNoDataView() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchSourceListActivity::class.java)
            .putExtra("EXTRA_TYPE", ContentType.THEME.typeId)
            .putExtra("EXTRA_KEY", "cat")
        val activity = Robolectric.buildActivity(SearchSourceListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.search_list_container) as SourceListFragment
        // The type id extra maps back to ContentType.THEME inside the fragment.
        assertEquals(ContentType.THEME, fragment.listType)

        val noData = fragment.requireView().findViewById<ListNoDataView>(R.id.bill_list_empty)!!
        // The failed load lands later, so settle waits for the no-data view to show.
        settle(200, pause = 50) { noData.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noData.visibility)
        // The no-data view stays enabled, so a tap on it can retry.
        assertTrue(noData.isEnabled)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.bill_list_recycler)!!.visibility)
    }
}
