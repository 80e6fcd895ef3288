package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R
import unnamed.ControllerHelper
import unnamed.DetailsNavigationListener
import unnamed.WindowsListener

/**
 * The network details panel: Wi-Fi, mobile data and airplane mode entries. An app cannot switch
 * these itself, so each opens its system settings page and closes the control centre window.
 */
class NetworkDetailsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var detailsListener: DetailsNavigationListener? = null
        private set
    var windowsListener: WindowsListener? = null
        private set

    fun setDetailsNavigationListener(listener: DetailsNavigationListener?) {
        detailsListener = listener
    }

    fun setWindowsListener(listener: WindowsListener?) {
        windowsListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { (detailsListener as? CenterControllerView)?.hideDetailsPanel() }
        bind(R.id.network_wifi, Settings.ACTION_WIFI_SETTINGS)
        bind(R.id.network_data, Settings.ACTION_DATA_ROAMING_SETTINGS)
        bind(R.id.network_airplane, Settings.ACTION_AIRPLANE_MODE_SETTINGS)
    }

    private fun bind(id: Int, action: String) {
        requireViewById<View>(id).setOnClickListener {
            ControllerHelper.startActivitySafely(context, Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), true)
            windowsListener?.onCloseWindow()
        }
    }
}
