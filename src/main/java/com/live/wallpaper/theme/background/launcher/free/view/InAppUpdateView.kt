/*
 * Shows a banner inviting the user to install an update that has already downloaded. The two
 * companion flags are shared by every instance in the process. While attached, the view registers
 * a Play Core install listener with AppUpdateRegistry: DOWNLOADED shows the banner unless it was
 * dismissed, and FAILED hides it. Tapping the banner completes the update, and tapping close hides
 * the banner and saves the dismissed state.
 */
package com.live.wallpaper.theme.background.launcher.free.view

import unnamed.AnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.InAppUpdateViewBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import unnamed.PrefsStore
import unnamed.AppUpdateRegistry

class InAppUpdateView : ConstraintLayout {

    companion object {
        // 是否已经手动关闭
        private var dismissed: Boolean = false

        // 是否下载成功
        private var updateDownloaded: Boolean = false

        /**
         * completeUpdate asks Play Core to install the downloaded update, and the saved dismissed
         * flag is reset to false.
         */
        fun onUpdateBannerClicked(view: InAppUpdateView) {
            view.appUpdateManager.completeUpdate()
            PrefsStore.saveUpdateState(dismissed = false)
            AnalyticsLogger.logEvent("A_Update_Banner_onClick")
        }
    }

    /**
     * At inflation the banner is visible only if a download is already recorded and the user has
     * not dismissed it.
     */
    private val binding: InAppUpdateViewBinding = InAppUpdateViewBinding.inflate(
        LayoutInflater.from(context), this, true
    ).apply {
        tvTitle.isSelected = true
        clBg.setOnClickListener {
            onUpdateBannerClicked(this@InAppUpdateView)
        }
        ivClose.setOnClickListener { view ->
            dismissed = true
            updateDownloaded = false
            PrefsStore.saveUpdateState(dismissed = dismissed)
            clBg.visibility = GONE
        }
        // check status
        clBg.visibility = if (dismissed || !updateDownloaded) GONE else VISIBLE
    }

    /**
     * The manager is created only on first use.
     */
    private val appUpdateManagerHolder = lazy {
        AppUpdateManagerFactory.create(context)
    }

    private val appUpdateManager get() = appUpdateManagerHolder.value

    private val updateListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                updateDownloaded = true
                // The download is still recorded after a dismissal, but the banner stays hidden.
                if (dismissed) return@InstallStateUpdatedListener
                binding.clBg.visibility = VISIBLE
            }

            InstallStatus.FAILED -> {
                updateDownloaded = false
                binding.clBg.visibility = GONE
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is only registered between attach and detach.
        AppUpdateRegistry.instance.addListener(updateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppUpdateRegistry.instance.removeListener(updateListener)
    }
}
