/*
 * Helpers for the center-control apply flow: a suspending reset that clears stored config and
 * restarts the accessibility service, and a function that reports an apply outcome with a toast.
 */
package unnamed

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.elbelix.widget.wallpaper.centercontroller.models.DiyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import com.themekit.widgets.themes.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// --- Center Control Reset ---

suspend fun resetCenterControl(activity: FragmentActivity) {
    val config = MyControllerConfigModel

    config.reset()
    DiyControllerConfigModel.reset()

    // Clear the applied center control config
    val sharedPreferences = activity.applicationContext.getSharedPreferences("centerController", 0)
    val editor = sharedPreferences.edit()
    editor.putString("PREF_KEY_CENTER_CONTROL_APPLY", "")
    // commit() writes synchronously on the caller's thread, so the cleared value is stored before
    // the service restarts.
    editor.commit()
    PreferenceHolder.instance.putBoolean(
        activity,
        "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED",
        false
    )

    // Only the service start moves to the main thread; the preference writes above stay on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        CenterControllerAccessibilityService.start()
    }
}

fun showApplyResult(context: FragmentActivity, applyStatus: Int){
    if (context.isDestroyed || context.isFinishing) return
    // Status 0 shows the failure toast; every other value, negatives included, shows the success
    // toast.
    if (applyStatus == 0) {
        Toast.makeText(
            context,
            R.string.ml_set_wallpaper_fail_both,
            Toast.LENGTH_LONG
        ).show()
        return
    }

    Toast.makeText(context, R.string.set_successful, Toast.LENGTH_LONG).show()
}
