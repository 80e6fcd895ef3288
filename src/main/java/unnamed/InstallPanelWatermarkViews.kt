package unnamed

import android.widget.TextView
import com.themekit.widgets.themes.R

/** The watermark panel's info label (fragment_install_sb). */
val InstallPanelBinding.infoButton: TextView
    get() = unlockLayout.requireViewById(R.id.watermark_info)

/** The watermark panel's close label (fragment_install_sb). */
val InstallPanelBinding.closeButton: TextView
    get() = unlockLayout.requireViewById(R.id.watermark_close)
