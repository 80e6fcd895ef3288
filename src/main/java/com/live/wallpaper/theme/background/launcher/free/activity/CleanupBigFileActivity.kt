/*
 * Lists large media files in four section cards and lets the user delete the chosen ones. onCreate
 * binds the layout into a BigFileBinding, builds a BigFileConfig from the bottom panel, the
 * sections and their titles, and hands it to a BigFileController. The controller keeps its running
 * job in compressState. onResume cancels that job and, once the controller is initialized, starts
 * a fresh CleanupBigFileCoroutine kind 4. onDestroy cancels the job and removes the screen's
 * entries from CleanupSessionRegistry.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R
import unnamed.ActivityBase
import unnamed.BigFileBinding
import unnamed.BigFileConfig
import unnamed.BigFileController
import unnamed.CleanupBigFileCoroutine
import unnamed.ClickDispatcher3
import unnamed.CleanupSessionRegistry
import unnamed.DispatchingLambda2
import unnamed.DiyStorage
import unnamed.IapManager
import unnamed.ObserverWrapper
import unnamed.PluginDefinition
import unnamed.SectionBinding
import unnamed.ViewHolderBinding
import kotlinx.coroutines.launch

/**
 * The big files found on the device (photos, videos, audio), each kind in a section card, and the
 * delete button for the chosen ones. BigFileController drives it.
 */
class CleanupBigFileActivity : ActivityBase() {
    @JvmField var binding: BigFileBinding? = null
    @JvmField var controller: BigFileController? = null

    override val isEdgeToEdge: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_cleanup_big_file, null, false) as ConstraintLayout
        // Each card lookup uses !!, so a layout without one of the four cards fails here at once.
        val views = BigFileBinding(
            root,
            root.findViewById(R.id.btn_back),
            root.findViewById(R.id.ad_view),
            ViewHolderBinding.bind(root.findViewById(R.id.big_file_bottom_panel)),
            section(root.findViewById<View>(R.id.card_big_photo)!!),
            section(root.findViewById<View>(R.id.card_big_video)!!),
            section(root.findViewById<View>(R.id.card_big_audio)!!),
            section(root.findViewById<View>(R.id.card_big_other)!!)
        )
        binding = views
        setContentView(root)
        // The premium state drives the banner through DispatchingLambda2 kind 14.
        IapManager.premiumState.observe(this, ObserverWrapper(5, DispatchingLambda2(this, 14)))
        views.btnBack.setOnClickListener(ClickDispatcher3(this, 11))
        val config = BigFileConfig(
            DiyStorage.bindCleanupView(this, views.bottomPanel, 0),
            views.photoSection, views.videoSection, views.audioSection, views.otherSection,
            getString(R.string.cleanup_section_photo), getString(R.string.cleanup_section_video),
            getString(R.string.cleanup_section_audio)
        )
        // The controller is created last, after setContentView, because its config holds the bound
        // views.
        controller = BigFileController(this, config, PluginDefinition(this))
    }

    /**
     * Each card's list is looked up inside that card, so the four cards can reuse the same
     * section_list id.
     */
    private fun section(card: View) = SectionBinding(card, card.findViewById<RecyclerView>(R.id.section_list))

    /** The banner is on screen: the bottom panel stays above it. */
    fun onBannerShown() {
        binding?.root?.requestLayout()
    }

    /** Back on the screen, the sections show their files and choices as they are now (CleanupBigFileCoroutine kind 4, as on the compress screen). */
    override fun onResume() {
        super.onResume()
        // Before onCreate has set a controller, or after onDestroy has cleared it, there is
        // nothing to refresh.
        val current = controller ?: return
        // The previous job is cancelled first, so two refreshes of the sections never run at once.
        current.compressState?.cancel(null)
        // Until the controller reports initialized, no refresh starts and compressState keeps its
        // cancelled job.
        if (current.initialized) current.compressState = lifecycleScope.launch { CleanupBigFileCoroutine(current, null, 4).run() }
    }

    override fun onDestroy() {
        val current = controller
        if (current != null) {
            current.compressState?.cancel(null)
            // The photo, video and audio sessions are dropped from the shared registry so they
            // don't outlive this screen.
            CleanupSessionRegistry.sessions.remove("big_file_photo")
            CleanupSessionRegistry.sessions.remove("big_file_video")
            CleanupSessionRegistry.sessions.remove("big_file_audio")
        }
        // Cleared so that later calls that read controller see null and return early.
        controller = null
        super.onDestroy()
    }
}
