/*
 * Both tests run SearchActivity against a local server that returns one result group under key "0"
 * with a single item "sky_1" for every request. A search is fired by setting the input text and
 * sending IME_ACTION_SEARCH to it. The first test waits for the progress bar to go, lays out the
 * results and clicks the first item of the first row's inner list, expecting ThemeActivity to
 * start. The second pauses the screen right after the search, waits for lastResult and checks that
 * the result shows once the screen resumes.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.SearchActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A keyword search answered by the server shows its result rows; a tapped theme result opens the theme page.
@RunWith(RobolectricTestRunner::class)
class SearchResultOpensTest {

    @Test
    fun aTappedSearchResultOpensItsPage() {
        // localServer ignores the path, so every request gets this same body.
        val server = localServer { "{\"errorCode\":0,\"data\":{\"resourceListNew\":{\"0\":[{\"key\":\"sky_1\",\"type\":0}]},\"recommends\":[]}}" }
        pointSourceServiceAt(server.url)
        try {
            val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            // The search screen is the SearchFragment added at android.R.id.content.
            val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchFragment
            val input = fragment.requireView().findViewById<EditText>(R.id.search_input)!!
            input.setText("zebraqq")
            // Runs the editor action listener as the keyboard's search key would.
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The looper clock does not move; each of up to 200 rounds sleeps 50 ms real time, for
            // the HTTP reply from another thread to post back.
            settle(200, pause = 50) { fragment.binding.progressBar.visibility == View.GONE }
            assertEquals(View.VISIBLE, fragment.binding.recyclerView.visibility)

            // Without a measure and layout pass the RecyclerView has no children and getChildAt(0)
            // returns null; layOut gives it 1080 x 1920.
            val row = layOut(fragment.binding.recyclerView).getChildAt(0)
            row.findViewById<RecyclerView>(R.id.search_group_list)!!.getChildAt(0).performClick()
            assertEquals(ThemeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            server.stop(0)
        }
    }

    /** A search whose result comes in while the screen is paused shows that result once the screen is back. */
    @Test
    fun aResultThatCameWhilePausedShowsOnResume() {
        val server = localServer { "{\"errorCode\":0,\"data\":{\"resourceListNew\":{\"0\":[{\"key\":\"sky_1\",\"type\":0}]},\"recommends\":[]}}" }
        pointSourceServiceAt(server.url)
        try {
            val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
            val fragment = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as SearchFragment
            val input = fragment.requireView().findViewById<EditText>(R.id.search_input)!!
            input.setText("zebraqq")
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Paused right after the search, so the reply is meant to come in while paused.
            controller.pause()
            // Waits on lastResult rather than on the views, which are only checked after resume.
            settle(200, pause = 50) { fragment.lastResult != null }
            controller.resume()

            assertEquals(View.GONE, fragment.binding.progressBar.visibility)
            assertEquals(View.VISIBLE, fragment.binding.recyclerView.visibility)
            assertTrue(fragment.binding.searchClear.isEnabled)
        } finally {
            server.stop(0)
        }
    }
}
