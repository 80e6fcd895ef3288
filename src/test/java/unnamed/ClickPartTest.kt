package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickPartTest {

    /** The control page's favourite button (ControlButtonListener 6) adds the control, and a second tap removes it. */
    @Test
    fun controlFavoriteButtonToggles() {
        // The control starts as no favourite, whatever an earlier test stored.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM favoriteRes WHERE `key` = ?", arrayOf("control_1"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ControlActivity::class.java)
            .putExtra("EXTRA_CONTROL", SourceBrief("control_1"))
        val activity = Robolectric.buildActivity(ControlActivity::class.java, intent).setup().get()

        activity.binding.favoriteButton.performClick()
        awaitTrue { activity.favoriteEntity != null && activity.isFavorite } // the stored favourite, which the second tap removes
        assertTrue(activity.isFavorite)
        assertTrue(activity.binding.favoriteButton.isSelected)

        activity.binding.favoriteButton.performClick()
        awaitTrue { !activity.isFavorite } // the removal's write
        assertFalse(activity.isFavorite)
        assertFalse(activity.binding.favoriteButton.isSelected)
    }

    /** "My themes": the edit icon (ActionClickListener 2) opens the shown page's delete mode and shows Done; Done (1) closes it. */
    @Test
    fun myThemeEditIconSwitchesEditMode() {
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java).setup().get()
        val binding = activity.getBinding()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The shown page of the screen's pager: the list the icons act on.
        val list = activity.getPagerAdapter().fragments.get(activity.currentPage) as BillListFragment

        binding.editIcon!!.performClick()
        assertEquals(ChooserMode.DELETE, list.panelState)
        assertEquals(View.GONE, binding.editIcon!!.visibility)
        assertEquals(View.VISIBLE, binding.doneText!!.visibility)

        binding.doneText!!.performClick()
        assertEquals(ChooserMode.CLOSE, list.panelState)
        assertEquals(View.VISIBLE, binding.editIcon!!.visibility)
        assertEquals(View.GONE, binding.doneText!!.visibility)
    }
}
