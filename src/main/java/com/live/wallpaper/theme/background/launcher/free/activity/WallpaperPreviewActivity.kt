package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlin.coroutines.Continuation
import unnamed.DiyStorage
import unnamed.WallpaperPreviewBinding
import unnamed.WallpaperPreviewClickListener

/**
 * Previews a still wallpaper (EXTRA_WALLPAPER, a SourceBrief) for a screen that picks one: the
 * download button fetches it, and once it is on disk the screen returns it with RESULT_OK.
 */
class WallpaperPreviewActivity : BaseActivity() {
    lateinit var binding: WallpaperPreviewBinding
    lateinit var wallpaper: SourceBrief

    @JvmField var isDownloading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val brief = intent.getSerializableExtra("EXTRA_WALLPAPER") as? SourceBrief
        if (brief == null) {
            finish()
            return
        }
        wallpaper = brief
        binding = WallpaperPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(brief.getPreview()).into(binding.previewImage)
        binding.backIcon.setOnClickListener(WallpaperPreviewClickListener(this, 0))
        binding.reportIcon.setOnClickListener(WallpaperPreviewClickListener(this, 1))
        binding.downloadLabel.setOnClickListener(WallpaperPreviewClickListener(this, 2))
    }

    companion object {
        /**
         * Whether the wallpaper with this storage key is already on disk; when it is, the screen
         * hands it back to its caller. Answers at once, so it never suspends.
         */
        @JvmStatic
        fun checkDownloaded(activity: WallpaperPreviewActivity, storageKey: String, continuation: Continuation<*>): Any {
            val file = DiyStorage.getWallpaperImageFile(activity, storageKey)
            if (!file.isFile) return false
            activity.runOnUiThread {
                activity.isDownloading = false
                activity.setResult(RESULT_OK, Intent().putExtra("EXTRA_WALLPAPER", activity.wallpaper))
                activity.finish()
            }
            return true
        }
    }
}
