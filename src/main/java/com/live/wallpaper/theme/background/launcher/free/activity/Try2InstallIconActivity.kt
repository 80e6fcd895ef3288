package com.live.wallpaper.theme.background.launcher.free.activity

import androidx.appcompat.app.AppCompatActivity
import unnamed.DiyIconPackItem
import java.io.File

/**
 * The icon install screen. Its callers hand it the pack and the icons through the static fields
 * before they start it (DiyStorage.launchInstallIcon, IconPickerFragment).
 */
class Try2InstallIconActivity : AppCompatActivity() {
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
