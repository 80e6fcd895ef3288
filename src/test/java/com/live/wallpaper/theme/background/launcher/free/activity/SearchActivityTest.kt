package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import unnamed.SearchFragment

/** A keyword sent from the search field, with no server to answer, ends on the empty state, ready for another query. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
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
    fun failedSearchShowsTheEmptyState() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchFragment
        val view = fragment.requireView()
        val input = view.findViewById<EditText>(R.id.search_input)!!
        input.setText("cat")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.search_progress)!!.visibility)
        val clear = view.findViewById<View>(R.id.search_clear)!!
        assertTrue(!clear.isEnabled)

        val empty = view.findViewById<View>(R.id.search_empty)!!
        val deadline = System.currentTimeMillis() + 10_000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.search_progress)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.search_results)!!.visibility)
        assertTrue(input.isEnabled && clear.isEnabled)
    }
}
