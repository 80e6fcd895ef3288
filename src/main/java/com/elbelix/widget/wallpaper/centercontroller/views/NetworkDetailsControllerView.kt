package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.ContentResolver
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R
import unnamed.DetailsNavigationListener
import unnamed.NetworkSettingsClickListener
import unnamed.WindowsListener

/**
 * The network details panel: airplane mode, Wi-Fi, mobile data, Bluetooth, sync and hotspot. An
 * app cannot switch the radios itself, so those rows open their system settings page (closing the
 * control centre when it shows as an overlay); sync is switched in place. Each row's action is a
 * NetworkSettingsClickListener code; a tap beside the rows goes back to the home panel.
 */
class NetworkDetailsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** The control centre the panel goes back to. */
    @JvmField var host: DetailsNavigationListener? = null
    /** Set only while the control centre shows in its overlay window. */
    @JvmField var overlay: WindowsListener? = null

    fun setDetailsNavigationListener(listener: DetailsNavigationListener?) {
        host = listener
    }

    fun setWindowsListener(listener: WindowsListener?) {
        overlay = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(NetworkSettingsClickListener(this, 0))
        requireViewById<View>(R.id.network_airplane).setOnClickListener(NetworkSettingsClickListener(this, 1))
        requireViewById<View>(R.id.network_wifi).setOnClickListener(NetworkSettingsClickListener(this, 2))
        requireViewById<View>(R.id.network_data).setOnClickListener(NetworkSettingsClickListener(this, 3))
        requireViewById<View>(R.id.network_bluetooth).setOnClickListener(NetworkSettingsClickListener(this, 4))
        requireViewById<View>(R.id.network_sync).setOnClickListener(NetworkSettingsClickListener(this, 5))
        requireViewById<View>(R.id.network_hotspot).setOnClickListener(NetworkSettingsClickListener(this, 6))
        refreshState()
    }

    /** The sync row shows selected while accounts sync automatically; unreadable counts as off. */
    fun refreshState() {
        val syncOn = try {
            ContentResolver.getMasterSyncAutomatically()
        } catch (e: Exception) {
            false
        }
        requireViewById<View>(R.id.network_sync).isSelected = syncOn
    }

    companion object {
        const val stable = 0
    }
}
