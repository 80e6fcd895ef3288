package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elbelix.widget.wallpaper.centercontroller.models.ControllerVisualLayer
import unnamed.ControllerHelper

/**
 * A control centre tile that switches between its open and closed look (each a visual layer: an
 * icon over a background). With the DIY look on, diyBitmaps holds the closed and open pictures
 * instead. The listener hears each state the tile shows.
 */
class AnimationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /** Told the state the tile now shows and the animation (a pag path) of that state. */
    interface Listener {
        fun onStateShown(open: Boolean, animationPath: String?)
    }

    @JvmField
    var diyBitmaps: List<Bitmap>? = null
    private var openLayer: ControllerVisualLayer? = null
    private var closeLayer: ControllerVisualLayer? = null
    private var listener: Listener? = null
    private var shownOpen = false
    private var shownPath: String? = null

    fun setLayers(open: ControllerVisualLayer?, close: ControllerVisualLayer?) {
        openLayer = open
        closeLayer = close
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Shows the open or closed look; animationPath is the state's animation. */
    fun bindAnimation(animationPath: String?, open: Boolean) {
        shownOpen = open
        shownPath = animationPath
        val bitmaps = diyBitmaps
        if (!bitmaps.isNullOrEmpty()) {
            setImageBitmap(bitmaps[if (open && bitmaps.size > 1) 1 else 0])
        } else {
            ControllerHelper.bindVisualLayer(this, if (open) openLayer else closeLayer)
        }
        listener?.onStateShown(open, animationPath)
    }

    /** A tap: the tile switches to its other state. */
    fun update() {
        bindAnimation(shownPath, !shownOpen)
    }
}
