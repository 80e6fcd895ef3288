/*
 * Walks the DIY control preview's apply path twice. With no accessibility service enabled, apply
 * must open UseControlDialog and leave PREF_KEY_CENTER_CONTROL_APPLY unset. After the control
 * centre's service is enabled, the dialog's apply must store the brief's storage key and close.
 * The applied key is read directly from the centerController shared preferences.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiyControlPreviewEnableApplyTest {

    /** Apply with the control centre off asks to enable it; once enabled, the dialog's apply applies the DIY control and its spec. */
    @Test
    fun theEnableDialogsApplyAppliesTheDiyControl() {
        val control = SourceBrief("diy_7")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiyControlPreviewActivity::class.java)
            .putExtra("extra_control_diy", control)
        val activity = Robolectric.buildActivity(DiyControlPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val store = activity.getSharedPreferences("centerController", Context.MODE_PRIVATE)

        activity.binding.btnApply.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UseControlDialog
        // At this point the dialog has only been shown, so the key must still be absent, not
        // merely empty.
        assertFalse(store.contains("PREF_KEY_CENTER_CONTROL_APPLY"))

        // ENABLED_ACCESSIBILITY_SERVICES holds package/class entries. Writing this app's package
        // with CenterControllerAccessibilityService marks the service as on, as the system setting
        // would.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            activity.packageName + "/" + CenterControllerAccessibilityService::class.java.name)
        dialog.findViewById<View>(R.id.apply)!!.performClick()

        // The value is read with an empty default, so an absent key never matches the storage key.
        awaitTrue { store.getString("PREF_KEY_CENTER_CONTROL_APPLY", "") == control.getStorageKey() }
        assertEquals(control.getStorageKey(), store.getString("PREF_KEY_CENTER_CONTROL_APPLY", ""))
        assertTrue(!dialog.isShowing)
        // The DIY look reads the bundled spec: the pull bar white at 70%, as the app's default pull bar.
        assertEquals(0.7f, DiyControllerThemeHelper.myControllerJsonConfig.pullBarAlpha, 0f)
    }
}
