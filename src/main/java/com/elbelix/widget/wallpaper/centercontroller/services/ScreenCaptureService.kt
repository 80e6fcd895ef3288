package com.elbelix.widget.wallpaper.centercontroller.services

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import unnamed.AppUtils3
import unnamed.DispatchingSupplier
import unnamed.ForegroundNotifier

/**
 * Takes one screenshot through the screen projection TransparentOperateActivity was granted
 * (extras "resultCode" and "data") and saves it as a PNG in Pictures (AppUtils3.handleImageFrame), then stops.
 */
class ScreenCaptureService : Service() {
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var reader: ImageReader? = null

    /** The service's binder (LocalServiceBinder), made on the first bind by DispatchingSupplier kind 25. */
    private val binder by lazy { DispatchingSupplier(this, 25).invoke() as IBinder }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.getParcelableExtra<Intent>("data")
        val resultCode = intent?.getIntExtra("resultCode", Activity.RESULT_CANCELED) ?: Activity.RESULT_CANCELED
        if (running || data == null || resultCode != Activity.RESULT_OK) {
            stopSelf()
            return START_NOT_STICKY
        }
        running = true
        ForegroundNotifier(this).showForeground()
        try {
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val projection = manager.getMediaProjection(resultCode, data)
            this.projection = projection
            val metrics = resources.displayMetrics
            val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
            this.reader = reader
            val handler = Handler(Looper.getMainLooper())
            projection.registerCallback(object : MediaProjection.Callback() {}, handler)
            display = projection.createVirtualDisplay(
                "screen_capture", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
            )
            reader.setOnImageAvailableListener({ r ->
                val image = r.acquireLatestImage() ?: return@setOnImageAvailableListener
                r.setOnImageAvailableListener(null, null)
                // The frame is cropped of its row padding and saved to Pictures off the main thread.
                AppUtils3.handleImageFrame(this, image)
                image.close()
                stopSelf()
            }, handler)
        } catch (e: Exception) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        display?.release()
        reader?.close()
        projection?.stop()
        running = false
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        /** True from the start of a capture until the service stops. */
        @JvmField
        var running = false
    }
}
