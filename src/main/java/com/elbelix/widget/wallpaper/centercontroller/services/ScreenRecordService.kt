/*
 * Runs one recording per service instance, driven by onStartCommand and onDestroy. onStartCommand
 * checks the grant, goes foreground, creates a MediaStore video row and opens it for writing,
 * prepares a MediaRecorder on that descriptor, mirrors the screen into the recorder's surface
 * through a virtual display, and starts recording. onDestroy undoes each step that got done,
 * whichever way the service ends. The companion flags are shared across the process: running
 * refuses a second start, and isRecording tells onDestroy that there is a started recording to
 * stop and announce.
 */
package com.elbelix.widget.wallpaper.centercontroller.services

import android.app.Activity
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.Toast
import com.themekit.widgets.themes.R
import unnamed.DispatchingSupplier
import unnamed.ForegroundNotifier
import unnamed.ScreenRecordCallback

/**
 * Records the screen with the microphone through the screen projection TransparentOperateActivity
 * was granted (extras "resultCode" and "data") into an MP4 in Movies, until stopped or the
 * projection ends.
 */
class ScreenRecordService : Service() {
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var recorder: MediaRecorder? = null
    private var file: ParcelFileDescriptor? = null

    /** The service's binder (LocalServiceBinder), made on the first bind by DispatchingSupplier kind 26. */
    private val binder by lazy { DispatchingSupplier(this, 26).invoke() as IBinder }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.getParcelableExtra<Intent>("data")
        val resultCode = intent?.getIntExtra("resultCode", Activity.RESULT_CANCELED) ?: Activity.RESULT_CANCELED
        // Stopping here ends the whole service, so a start that arrives while running ends the
        // recording in progress through onDestroy.
        if (running || data == null || resultCode != Activity.RESULT_OK) {
            stopSelf()
            return START_NOT_STICKY
        }
        // This stays true even when setup fails below, because stopSelf leads to onDestroy, which
        // is the only place that clears it.
        running = true
        // The service is foreground before the projection is requested, as recent Android versions
        // require for media projection.
        ForegroundNotifier(this).showForeground()
        try {
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, "Record_${System.currentTimeMillis()}.mp4")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            }
            // The new row's URI is the recording's destination; a null result is thrown so the
            // catch below reports failure.
            val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("no media store")
            // The descriptor is kept in a field so onDestroy closes it only after the recorder has
            // stopped writing.
            val file = contentResolver.openFileDescriptor(uri, "w") ?: throw IllegalStateException("no file")
            this.file = file
            val metrics = resources.displayMetrics
            // MediaRecorder needs this order: sources, then output format, then file, encoders and
            // size, and prepare last; reordering makes the setters throw IllegalStateException.
            val recorder = MediaRecorder().also { this.recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(file.fileDescriptor)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // The video size is the screen in pixels (say 1080x2400), the same as the virtual
                // display, so frames fill the video unscaled.
                setVideoSize(metrics.widthPixels, metrics.heightPixels)
                // 6 * 1024 * 1024 = 6,291,456 bits per second.
                setVideoEncodingBitRate(6 * 1024 * 1024)
                setVideoFrameRate(30)
                prepare()
            }
            this.recorder = recorder
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val projection = manager.getMediaProjection(resultCode, data)
            this.projection = projection
            val handler = Handler(Looper.getMainLooper())
            projection.registerCallback(ScreenRecordCallback(this), handler)
            // The display is created after prepare, once recorder.surface is usable, and before
            // start.
            display = projection.createVirtualDisplay(
                "screen_record", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, handler
            )
            // isRecording is set only once start has returned, so onDestroy never calls stop on a
            // recorder that never started.
            recorder.start()
            isRecording = true
        } catch (e: Exception) {
            // Any setup failure lands here; stopSelf then lets onDestroy release whatever had been
            // created.
            Toast.makeText(this, getString(R.string.screen_record_failed), Toast.LENGTH_SHORT).show()
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (isRecording) {
            // stop can throw, for instance when no frame was recorded, so it is wrapped to keep
            // the teardown going.
            runCatching { recorder?.stop() }
            Toast.makeText(this, getString(R.string.screen_record_saved), Toast.LENGTH_SHORT).show()
        }
        recorder?.release()
        runCatching { file?.close() }
        display?.release()
        projection?.stop()
        // Both flags are cleared so the next start is accepted.
        isRecording = false
        running = false
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        /** True from the start of a recording request until the service stops. */
        @JvmField
        var running = false

        /** True while frames are being recorded. */
        @JvmField
        var isRecording = false
    }
}
