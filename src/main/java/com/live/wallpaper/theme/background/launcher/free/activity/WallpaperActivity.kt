package com.live.wallpaper.theme.background.launcher.free.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * Preview of one still wallpaper (EXTRA_WALLPAPER). The bitmap shown is kept in wallpaperBitmap,
 * which the apply action sets as the wallpaper.
 */
class WallpaperActivity : AppCompatActivity() {

    class Binding(val root: View, val wallpaperImage: ImageView, val watermark: ImageView)

    lateinit var binding: Binding
    var sourceBrief: SourceBrief? = null
    var wallpaperBitmap: Bitmap? = null
    var unlocked = false
    var watermarkDismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_wallpaper, null, false)
        binding = Binding(
            root,
            root.findViewById<View>(R.id.wallpaper_image) as ImageView,
            root.findViewById<View>(R.id.wallpaper_watermark) as ImageView
        )
        setContentView(root)
        val brief = intent?.getSerializableExtra("EXTRA_WALLPAPER") as? SourceBrief
        sourceBrief = brief
        // Without a wallpaper there is nothing to preview.
        if (brief == null) {
            finish()
            return
        }
        val preview = brief.previewLarger ?: brief.thumb
        if (preview != null) {
            Glide.with(this).asBitmap().load(preview).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    wallpaperBitmap = resource
                    binding.wallpaperImage.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    wallpaperBitmap = null
                    binding.wallpaperImage.setImageDrawable(placeholder)
                }
            })
        }
    }

    fun showWatermark() {
        binding.watermark.visibility = View.VISIBLE
    }
}
