/*
 * A control pack that is locked and already on disk is opened on the control page in
 * coin-watermark unlock mode. The accessibility service is enabled, and the preference saying the
 * current control was applied with a watermark is set to true. An unlock record for the pack is
 * saved through the page's own repository, and the test waits for the page to report the resource
 * as unlocked. After the action button is tapped, the watermark preference must turn false. The
 * unlock mode is a static value, so it is cleared after the test.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A control pack unlocked with coins on an earlier visit is applied without the watermark (its stored unlock counts). */
@RunWith(RobolectricTestRunner::class)
class ControlPaidApplyWatermarkTest {

    /**
     * ThemeApplication.unlockMode is static, so it outlives the test unless it is reset here.
     */
    @After
    fun forgetMode() {
        ThemeApplication.unlockMode = null
    }

    @Test
    fun aPaidControlAppliesWithoutTheWatermark() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This mode is what makes a locked pack apply with a watermark unless it was unlocked.
        ThemeApplication.unlockMode = UnlockMode.COIN_WATERMARK
        val control = SourceBrief("ctl_paid_wm").apply {
            sourceType = ContentType.CONTROL.typeId; packageUrl = "http://127.0.0.1:9/ctl_paid_wm.zip"; isAdLocked = true
        }
        // The folder makes the pack count as unpacked. The mkdirs result is not checked, so a
        // folder left by an earlier run also works.
        DiyStorage.getControlFile(app, control.storageKey).mkdirs()
        // The value is the package name and the service class name joined by a slash, the form
        // this secure setting uses to list enabled services.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            app.packageName + "/" + CenterControllerAccessibilityService::class.java.name)
        // The preference starts true, so a change to false can only come from the apply.
        PreferenceHolder.instance.putBoolean(app, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED", true)
        val page = Robolectric.buildActivity(ControlActivity::class.java,
            Intent(app, ControlActivity::class.java).putExtra("EXTRA_CONTROL", control)).setup().get()
        // ViewModelProvider scoped to the activity returns the instance the page already holds, so
        // the page sees the saved unlock.
        runBlocking { ViewModelProvider(page)[ResourceUnlockRepository::class.java].saveControl(ResourceUnlockStatusEntity(control.key!!)) }
        // The tap waits until the page has read the unlock, so the apply does not take the locked
        // path.
        awaitTrue { page.resourceUnlocked }

        page.binding.actionButton.performClick()
        // The preference may be written after the click returns, so the test waits for it to
        // change.
        awaitTrue { !PreferenceHolder.store.getBooleanPreference(app, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED") }
        assertFalse(PreferenceHolder.store.getBooleanPreference(app, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED"))
    }
}
