package com.themekit.widgets.themes.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.themekit.widgets.themes.R

/**
 * View binding of activity_control_download, the control pack preview before its download: the
 * preview (previewAnchor, with the picture and the picture-in-picture ad slot), the toolbar with
 * favorite and report, the download button in actionLayout and the banner ad.
 */
class ActivityControlDownloadBinding(val root: ConstraintLayout) {
    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val favorite: ImageView = root.requireViewById(R.id.favorite)
    val report: ImageView = root.requireViewById(R.id.report)
    val previewAnchor: FrameLayout = root.requireViewById(R.id.preview_anchor)
    val actionLayout: View = root.requireViewById(R.id.action_layout)
    val download: TextView = root.requireViewById(R.id.download)
    val adView: AdNewMediumBannerView = root.requireViewById(R.id.ad_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityControlDownloadBinding =
            ActivityControlDownloadBinding(inflater.inflate(R.layout.activity_control_download, null, false) as ConstraintLayout)
    }
}
