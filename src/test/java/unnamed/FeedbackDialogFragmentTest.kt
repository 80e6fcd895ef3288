/*
 * Drives FeedbackDialogFragment through its two steps in a plain FragmentActivity. When shown it
 * has the first title and visible content; the first button press switches to the second title and
 * hides the content. The second press dismisses it and resets the shown-theme count to 0, both in
 * AdPrefsState and in the "ad_mediation_prefs" file. The main looper is idled after each step so
 * that posted work finishes.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackDialogFragmentTest {

    @Test
    fun submittingThanksTheUserAndDismissingResetsTheShownThemeCount() {
        // Starting at 5 makes the reset to 0 observable.
        AdPrefsState.showThemeNumber = 5
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FeedbackDialogFragment()
        dialog.show(activity.supportFragmentManager, "feedback")
        shadowOf(Looper.getMainLooper()).idle()
        val title = dialog.binding.title as TextView
        assertEquals(activity.getString(R.string.feed_back_1_tilte), title.text.toString())
        assertEquals(View.VISIBLE, (dialog.binding.contentNest as View).visibility)

        (dialog.binding.btn as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.feed_back_2_tilte), title.text.toString())
        assertEquals(View.GONE, (dialog.binding.contentNest as View).visibility)

        (dialog.binding.btn as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(0, AdPrefsState.showThemeNumber)
        val prefs = activity.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
        // The -1 default separates a missing key from a stored 0.
        assertEquals(0, prefs.getInt("PREF_KEY_SHOW_THEME_NUMBER", -1))
    }
}
