package com.live.wallpaper.theme.background.launcher.free.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.themekit.widgets.themes.R
import unnamed.BackPressCallback
import unnamed.CleanupHomeBinding
import unnamed.PermissionResultHandler

/**
 * The cleanup hub (extra "fromWhere", the entry). It needs read access to photos and media; a
 * back press leaves through an interstitial (BackPressCallback kind 1).
 */
class CleanupHomeActivity : BaseActivity() {

    @JvmField var binding: CleanupHomeBinding? = null
    @JvmField var permissionGranted = false

    private val permissionHandler = PermissionResultHandler(this)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> permissionHandler.onActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = CleanupHomeBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
        views.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (hasMediaPermission()) {
            onPermissionGranted()
        } else {
            getSharedPreferences("cleanup_permission_prefs", 0).edit().putBoolean("media_read_permission_asked", true).apply()
            permissionLauncher.launch(mediaPermissions())
        }
        updateViews()
    }

    private fun mediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun hasMediaPermission(): Boolean =
        mediaPermissions().all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    fun onPermissionGranted() {
        permissionGranted = true
    }

    /** Shows whether the hub may read the media it cleans up. */
    fun updateViews() {
        binding?.stateText?.setText(if (permissionGranted) R.string.cleanup_home_ready else R.string.cleanup_home_need_permission)
    }

    fun updateUi() {
        updateViews()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val STATIC_INIT = 0
        const val sharedState = 0
    }
}
