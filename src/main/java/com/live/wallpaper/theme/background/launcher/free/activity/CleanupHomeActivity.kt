package com.live.wallpaper.theme.background.launcher.free.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.themekit.widgets.themes.R
import unnamed.BackPressCallback
import unnamed.CacheEvictor
import unnamed.CleanupAction
import unnamed.CleanupHomeBinding
import unnamed.CleanupScanState
import unnamed.CleanupTipDialog
import unnamed.CoroutineActionLambda
import unnamed.DispatchTask
import unnamed.DispatchingLambda2
import unnamed.IapManager
import unnamed.MediaStoreScanner
import unnamed.ObserverWrapper
import unnamed.PermissionResultHandler
import unnamed.ProgressState
import unnamed.runSuspendBody

/**
 * The cleanup hub (extra "fromWhere", the entry). It needs read access to photos and media; a
 * back press leaves through an interstitial (BackPressCallback kind 1). Its entries open the big
 * files and the compress screens; one chosen before the access was given waits in pendingAction.
 */
class CleanupHomeActivity : BaseActivity() {

    @JvmField var binding: CleanupHomeBinding? = null
    @JvmField var permissionGranted = false
    @JvmField var pendingAction: CleanupAction? = null

    /** The scan's progress views while they are shown (CoroutineActionLambda body 4 fills and hides them). */
    var progressState: ProgressState? = null

    private val permissionHandler = PermissionResultHandler(this)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> permissionHandler.onActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = CleanupHomeBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        IapManager.premiumState.observe(this, ObserverWrapper(5, DispatchingLambda2(this, 17)))
        progressState = ProgressState().apply { viewBinding = ProgressState.Views(views.progress, views.progress) }
        // Each scan state goes to CoroutineActionLambda body 4: progress, then the waiting action.
        lifecycleScope.launchWhenStarted { CacheEvictor.stateHolder.state.collect { state -> runSuspendBody(CoroutineActionLambda(this@CleanupHomeActivity, null, 4), state) } }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
        views.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        views.bigFiles.setOnClickListener { performAction(CleanupAction.BIG_FILE) }
        views.compress.setOnClickListener { performAction(CleanupAction.COMPRESS) }
        if (hasMediaPermission()) {
            onPermissionGranted()
        } else {
            getSharedPreferences("cleanup_permission_prefs", 0).edit().putBoolean("media_read_permission_asked", true).apply()
            permissionLauncher.launch(mediaPermissions())
        }
        updateViews()
    }

    fun mediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun hasMediaPermission(): Boolean =
        mediaPermissions().all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    fun onPermissionGranted() {
        permissionGranted = true
        // The big files and compress lists show the scan's state (CacheEvictor).
        if (!CleanupScanState.isActive()) MediaStoreScanner.start(this)
    }

    /** Shows whether the hub may read the media it cleans up. */
    fun updateViews() {
        binding?.stateText?.setText(if (permissionGranted) R.string.cleanup_home_ready else R.string.cleanup_home_need_permission)
    }

    fun updateUi() {
        updateViews()
    }

    /** Opens the screen of action; without media access the access is asked for first. */
    fun performAction(action: CleanupAction) {
        if (!hasMediaPermission()) {
            pendingAction = action
            permissionLauncher.launch(mediaPermissions())
            return
        }
        pendingAction = null
        val screen = when (action) {
            CleanupAction.BIG_FILE -> CleanupBigFileActivity::class.java
            CleanupAction.COMPRESS -> CleanupCompressActivity::class.java
        }
        startActivity(Intent(this, screen))
    }

    /**
     * The scan has ended with [action] waiting: the tip shows first, and closing it opens the
     * action's screen (DispatchTask kind 7, then kind 6).
     */
    fun showGuide(action: CleanupAction) {
        pendingAction = action
        val tip = CleanupTipDialog()
        tip.onClose = DispatchTask(7, tip, DispatchTask(6, tip, this))
        tip.show(supportFragmentManager, "cleanup_tip")
    }

    /** Shows the scan state the hub was handed. */
    fun applyState(state: Any?) {
        updateViews()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val STATIC_INIT = 0
        const val sharedState = 0
    }
}
