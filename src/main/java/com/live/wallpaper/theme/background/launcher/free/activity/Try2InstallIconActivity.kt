package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BackPressCallback
import unnamed.BackgroundTaskCoroutine2
import unnamed.DiyIconPackItem
import unnamed.IapManager
import unnamed.ListCallback
import unnamed.ObserverWrapper
import unnamed.binding
import java.io.File

/**
 * The icon install screen. Its callers hand it the pack and the icons through the static fields
 * before they start it (DiyStorage.launchInstallIcon, IconPickerFragment).
 */
class Try2InstallIconActivity : AppCompatActivity() {
    /**
     * Back closes the screen (BackPressCallback 16); premium hides the banner (ListCallback 27);
     * one icon handed on with its file is installed at once (BackgroundTaskCoroutine2 task 12), a
     * batch one icon after another.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 16))
        IapManager.premiumState.observe(this, ObserverWrapper(19, ListCallback(this, 27)))
        // A batch handed on by an icon list (IconPickerFragment.installIcons): each icon with its file
        // in the list's pack folder installs in turn, as one icon does.
        if (iconPack == null && isBatch) {
            isBatch = false
            val key = listKey ?: return
            val batch = icons.mapNotNull { icon -> icon.getIconFile(this, key)?.let { icon to it } }
            if (batch.isEmpty()) return
            binding.progressBar.visibility = android.view.View.VISIBLE
            lifecycleScope.launch {
                for ((icon, iconFile) in batch) {
                    @Suppress("UNCHECKED_CAST")
                    (BackgroundTaskCoroutine2(this@Try2InstallIconActivity, icon, iconFile, null, 12) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
            return
        }
        val item = iconPack ?: return
        val file = iconDir ?: return
        binding.progressBar.visibility = android.view.View.VISIBLE
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = BackgroundTaskCoroutine2(this, item, file, null, 12) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val TAG = "Try2InstallIconActivity"

        /** -1 until decided; 2 installs without the permission and shortcut checks, 1 with them. */
        @JvmField var iconMode = -1
        @JvmField var iconPack: DiyIconPackItem? = null
        @JvmField var iconDir: File? = null
        @JvmField var iconName: String? = null
        @JvmField var finished = false
        @JvmField val installedIcons = ArrayList<DiyIconPackItem>()
        @JvmField var listKey: String? = null
        @JvmField val icons = ArrayList<DiyIconPackItem>()
        /** Set when [icons] holds a batch picked from a list rather than one icon. */
        @JvmField var isBatch = false
    }
}
