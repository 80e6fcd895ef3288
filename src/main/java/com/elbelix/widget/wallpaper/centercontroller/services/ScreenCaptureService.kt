package com.elbelix.widget.wallpaper.centercontroller.services

import android.app.Activity
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import com.themekit.widgets.themes.R
import unnamed.ForegroundNotifier

/**
 * Takes one screenshot through the screen projection TransparentOperateActivity was granted
 * (extras "resultCode" and "data") and saves it as a PNG in Pictures, then stops.
 */
class ScreenCaptureService : Service() {
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var reader: ImageReader? = null

    override fun onBind(intent: Intent?): IBinder? = null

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
                val plane = image.planes[0]
                // Rows may be padded: the bitmap is as wide as the row stride, then cropped.
                val rowWidth = plane.rowStride / plane.pixelStride
                val full = Bitmap.createBitmap(rowWidth, image.height, Bitmap.Config.ARGB_8888)
                full.copyPixelsFromBuffer(plane.buffer)
                image.close()
                val shot = Bitmap.createBitmap(full, 0, 0, metrics.widthPixels, metrics.heightPixels)
                val saved = save(shot)
                Toast.makeText(this, getString(if (saved) R.string.screenshot_saved else R.string.screenshot_failed), Toast.LENGTH_SHORT).show()
                stopSelf()
            }, handler)
        } catch (e: Exception) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    private fun save(bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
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
