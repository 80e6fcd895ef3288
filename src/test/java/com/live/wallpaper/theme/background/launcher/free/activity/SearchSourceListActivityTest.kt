package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.themekit.widgets.themes.R
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContentType
import unnamed.SourceListFragment

/** A keyword search whose server can't be reached ends on the list's no-data view, ready to retry. */
@RunWith(RobolectricTestRunner::class)
class SearchSourceListActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun pointAtClosedPort() {
            // A port of this machine that nothing listens on: every request fails to connect.
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        }

        @AfterClass @JvmStatic
        fun clear() {
            System.clearProperty("api.base.url")
        }
    }

    @Test
    fun failedSearchShowsTheNoDataView() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchSourceListActivity::class.java)
            .putExtra("EXTRA_TYPE", ContentType.THEME.typeId)
            .putExtra("EXTRA_KEY", "cat")
        val activity = Robolectric.buildActivity(SearchSourceListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.search_list_container) as SourceListFragment
        assertEquals(ContentType.THEME, fragment.listType)

        val deadline = System.currentTimeMillis() + 10_000
        val noData = fragment.requireView().findViewById<ListNoDataView>(R.id.bill_list_empty)!!
        while (noData.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, noData.visibility)
        assertTrue(noData.isEnabled)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.bill_list_recycler)!!.visibility)
    }
}
