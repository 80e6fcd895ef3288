/*
 * Sends the keyword "cat" from SearchFragment's search field while the API points at a closed
 * port. It checks the fragment's progress, clear, empty and results views both while the request
 * runs and after it fails.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SearchFragment
import unnamed.closedPortUrl
import unnamed.pointApiAt
import unnamed.settle

/** A keyword sent from the search field, with no server to answer, ends on the empty state, ready for another query. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        /**
         * Set once for the class so every request from the screen goes to a port where nothing
         * listens; the pointer is cleared with null after the class.
         */
        @BeforeClass @JvmStatic
        fun pointAtClosedPort() = pointApiAt(closedPortUrl())

        @AfterClass @JvmStatic
        fun clear() = pointApiAt(null)
    }

    @Test
    fun failedSearchShowsTheEmptyState() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchFragment
        val view = fragment.requireView()
        val input = view.findViewById<EditText>(R.id.search_input)!!
        input.setText("cat")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Right after the search action, the progress view shows and the clear control is disabled
        // while the request runs.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.search_progress)!!.visibility)
        val clear = view.findViewById<View>(R.id.search_clear)!!
        assertTrue(!clear.isEnabled)

        val empty = view.findViewById<View>(R.id.search_empty)!!
        // The failure arrives asynchronously, so settle waits until the empty view shows.
        settle(200, pause = 50) { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.search_progress)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.search_results)!!.visibility)
        // Once the failure is shown, both the input and the clear control are usable again, so
        // another query can be typed.
        assertTrue(input.isEnabled && clear.isEnabled)
    }
}
