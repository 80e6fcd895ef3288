package com.obtetix.lib.pag

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.themekit.widgets.themes.R
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

class PagAnimationView : PAGView {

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

        // With no attrs the locals take the same defaults as the attribute reads, so the view
        // starts with no file and does not play.
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.PagAnimationView,
                0,
                0
            )

            pagFileName = typedArray.getString(R.styleable.PagAnimationView_pag_animation_fileName)
            loop = typedArray.getBoolean(R.styleable.PagAnimationView_pag_animation_loop, false)
            speed = typedArray.getFloat(R.styleable.PagAnimationView_pag_animation_speed, 1.0f)
            autoStart = typedArray.getBoolean(R.styleable.PagAnimationView_pag_animation_auto_start, false)
            startTime = typedArray.getString(R.styleable.PagAnimationView_pag_animation_start_time)?.toLongOrNull() ?: 0L
            // An unparsable end time like "abc" falls back to 0, which leaves the file's length
            // untouched.
            endTime = typedArray.getString(R.styleable.PagAnimationView_pag_animation_end_time)?.toLongOrNull() ?: 0L

            typedArray.recycle()
        } else {
            pagFileName = null
            loop = false
            speed = 1.0f
            autoStart = false
            startTime = 0L
            endTime = 0L
        }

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
        // Only all-default timing takes the plain path; e.g. speed 1.0 with endTime 2000 still
        // goes through setAnimationPagFile.
        if (speed == 1.0f && startTime == 0L && endTime == 0L) {
            //原倍速，不截取pag文件时长
            setAnimationPath(pagFileName)
        } else {
            setAnimationPagFile(pagFileName, speed, startTime, endTime)
        }
        // A repeat count of 0 from loop means endless play in PAG; otherwise repeatCount, 1 by
        // default, is used.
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
            val pagFile: PAGFile? = when {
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
            }

            // A file that fails to load leaves the current content as it is.
            if (pagFile == null) return

            val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())

            val pagFileDuration = pagFile.duration() //原文件时长

            if (speed == 1.0f) { // 不变速
                //pagFile截取
                pagFile.setTimeStretchMode(0)
                // startTime is negated to shift the layer back, so the clip starts that far into
                // the file; endTime applies only when positive.
                pagFile.setStartTime(-startTime)

                //pagFile界限时长
                if (endTime > 0) {
                    pagFile.setDuration(endTime)
                }
            } else { // 变速
                //pagFile变速
                pagFile.setTimeStretchMode(1)
                // Time-stretch mode rescales the file to the new duration, e.g. 1,000,000 at speed
                // 0.5 becomes 2,000,000, playing at half speed; the trimming values are not used
                // here.
                pagFile.setDuration((pagFileDuration / speed).toLong())
            }

            pagComposition.addLayer(pagFile)

            setComposition(pagComposition)
        }
    }
}
