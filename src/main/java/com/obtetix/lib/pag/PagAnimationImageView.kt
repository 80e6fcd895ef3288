package com.obtetix.lib.pag

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.themekit.widgets.themes.R
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGImageView

class PagAnimationImageView : PAGImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val pagFileName: String?
        val loop: Boolean
        val speed: Float
        val autoStart: Boolean
        val startTime: Long
        val endTime: Long

        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.PagAnimationImageView,
                0,
                0
            )

            pagFileName = typedArray.getString(R.styleable.PagAnimationImageView_pag_animation_image_fileName)
            loop = typedArray.getBoolean(R.styleable.PagAnimationImageView_pag_animation_image_loop, false)
            speed = typedArray.getFloat(R.styleable.PagAnimationImageView_pag_animation_image_speed, 1.0f)
            autoStart = typedArray.getBoolean(R.styleable.PagAnimationImageView_pag_animation_image_auto_start, false)
            // Times come in as strings, so a missing or non-numeric value such as "1.5s" parses to
            // 0, meaning no trimming.
            startTime = typedArray.getString(R.styleable.PagAnimationImageView_pag_animation_image_start_time)?.toLongOrNull() ?: 0L
            endTime = typedArray.getString(R.styleable.PagAnimationImageView_pag_animation_image_end_time)?.toLongOrNull() ?: 0L

            // The typed array is recycled only after every read, since the values already live in
            // locals.
            typedArray.recycle()
        } else {
            pagFileName = null
            loop = false
            speed = 1.0f
            autoStart = false
            startTime = 0L
            endTime = 0L
        }

        // The constructor passes a repeat count of 1, so a non-looping view set up from XML plays
        // once.
        animationPlay(pagFileName, loop, 1, autoStart, speed, startTime, endTime)
    }

    private fun setAnimationPath(mPagFileName: String?) {
        if (mPagFileName != null) {
            if (mPagFileName.startsWith("assets://")) {
                setPath(mPagFileName)
            } else if (mPagFileName.startsWith("file://")) {
                setPath(mPagFileName.substring("file://".length))
            } else if (mPagFileName.startsWith("/")) {
                setPath(mPagFileName)
            } else {
                setPath("assets://${mPagFileName}")
            }
        }
    }

    fun animationPlay(
        pagFileName: String?,
        loop: Boolean,
        repeatCount: Int = 1,
        start: Boolean = false,
        speed: Float = 1.0f,
        startTime: Long = 0L,
        endTime: Long = 0L
    ) {
        // Any non-default speed, start or end time takes the composition route, the only one here
        // that trims or stretches.
        if (speed == 1.0f && startTime == 0L && endTime == 0L) {
            //原倍速，不截取pag文件时长
            setAnimationPath(pagFileName)
        } else {
            setAnimationPagFile(pagFileName, speed, startTime, endTime)
        }
        // loop overrides repeatCount with 0, which PAG treats as repeating without end.
        setRepeatCount(if (loop) 0 else repeatCount)
        if (start) {
            play()
        }
    }

    fun setAnimationPagFile(
        pagFileName: String?,
        speed: Float,
        startTime: Long,
        endTime: Long
    ) {
        if (pagFileName != null) {
            val pagFile: PAGFile = when {
                pagFileName.startsWith("assets://") -> {
                    PAGFile.Load(
                        context.assets,
                        pagFileName.substring("assets://".length)
                    )
                }
                pagFileName.startsWith("file://") -> {
                    PAGFile.Load(
                        pagFileName.substring("file://".length)
                    )
                }
                pagFileName.startsWith("/") -> {
                    PAGFile.Load(
                        pagFileName
                    )
                }
                else -> {
                    PAGFile.Load(
                        context.assets,
                        pagFileName
                    )
                }
            } ?: return

            val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())

            val pagFileDuration = pagFile.duration() //原文件时长

            if (speed == 1.0f) { // 不变速
                //pagFile截取
                pagFile.setTimeStretchMode(0)
                // The negative start places the layer before composition time zero, so playback
                // begins startTime into the file; a positive endTime then sets the file's
                // duration.
                pagFile.setStartTime(-startTime)

                //pagFile界限时长
                if (endTime > 0) {
                    pagFile.setDuration(endTime)
                }
            } else { // 变速
                //pagFile变速
                pagFile.setTimeStretchMode(1)
                // Stretching ignores startTime and endTime and divides the duration by speed, e.g.
                // 3,000,000 at speed 2.0 gives 1,500,000, so the content plays twice as fast.
                pagFile.setDuration((pagFileDuration / speed).toLong())
            }

            pagComposition.addLayer(pagFile)
            setComposition(pagComposition)
        }
    }
}
