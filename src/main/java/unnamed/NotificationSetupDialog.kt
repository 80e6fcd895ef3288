package unnamed

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.themekit.widgets.themes.R

/**
 * Sets up the music widget: the app needs notification access (to read what plays) and a chosen
 * music app (kept as MUSIC_OPEN_APP). It closes by itself once both are done, and with its owner.
 */
class NotificationSetupDialog(private val activity: FragmentActivity, owner: LifecycleOwner) : AppCompatDialog(activity) {
    private lateinit var accessButton: Button
    private lateinit var musicButton: Button

    /** The items the dialog lists, set from what its owner observes. */
    @JvmField val modelLazy: Lazy<NotificationSetupModel> = lazy { NotificationSetupModel() }

    /** What an app picked from the dialog's own app list is for (ThunkFactory kind 16 builds that list); null: none. */
    @JvmField var onAppSelected: PickCallback? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && isShowing) dismiss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notification_setup)
        accessButton = findViewById(R.id.notification_setup_access)!!
        musicButton = findViewById(R.id.notification_setup_music)!!
        accessButton.setOnClickListener {
            activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
        musicButton.setOnClickListener { pickMusicApp() }
        refreshStatus()
    }

    /** Re-checks both steps (after the user comes back from the settings); closes when both are done. */
    fun refreshStatus() {
        if (!::accessButton.isInitialized) return
        val access = hasNotificationAccess(activity)
        val music = !prefs(activity).getString("MUSIC_OPEN_APP", "").isNullOrEmpty()
        accessButton.isEnabled = !access
        musicButton.isEnabled = !music
        if (access && music) dismiss()
    }

    private fun pickMusicApp() {
        val pm = activity.packageManager
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC), 0)
            .map { it.activityInfo.packageName }.distinct()
        val labels = apps.map { MathUtil.getAppLabel(activity, it) ?: it }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(R.string.notification_setup_pick)
            .setItems(labels) { _, which ->
                prefs(activity).edit().putString("MUSIC_OPEN_APP", apps[which]).apply()
                refreshStatus()
            }
            .show()
    }

    companion object {
        private fun prefs(context: Context) =
            context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)

        /** Whether this app is an enabled notification listener. */
        @JvmStatic
        fun hasNotificationAccess(context: Context): Boolean {
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners").orEmpty()
            if (TextUtils.isEmpty(flat)) return false
            return flat.split(":").any { ComponentName.unflattenFromString(it)?.packageName == context.packageName }
        }
    }
}
