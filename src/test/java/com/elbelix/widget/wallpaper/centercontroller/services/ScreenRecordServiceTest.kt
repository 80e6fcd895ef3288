package com.elbelix.widget.wallpaper.centercontroller.services

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import com.elbelix.widget.wallpaper.centercontroller.activity.TransparentOperateActivity
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.themekit.widgets.themes.R
import unnamed.ControllerHelper

@RunWith(RobolectricTestRunner::class)
class ScreenRecordServiceTest {

    /**
     * The control centre's record tile asks for the screen; the granted projection goes to the
     * recorder, which runs in the foreground until it stops (the projection itself is the device's).
     */
    @Test
    fun recordTileHandsTheGrantedScreenToTheRecorder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The microphone can be granted only when declared; the recorder runs as a projection service.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.RECORD_AUDIO in declared)
        val info = app.packageManager.getServiceInfo(ComponentName(app, ScreenRecordService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, info.foregroundServiceType)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val start = grantFromTile(app, HomeCenterControllerType.RECORD, 2, ControllerHelper.REQUEST_CODE_SECOND)
        assertEquals(ScreenRecordService::class.java.name, start.component!!.className)
        assertEquals("grant", start.getParcelableExtra<Intent>("data")!!.action)
        val service = Robolectric.buildService(ScreenRecordService::class.java, start).create().startCommand(0, 1)
        assertTrue(ScreenRecordService.running)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        // The file and the recorder are set up; Robolectric has no screen projection (the device's part),
        // so the recorder reports the failure and stops itself.
        assertFalse(ScreenRecordService.isRecording)
        assertEquals(app.getString(R.string.screen_record_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertFalse(ScreenRecordService.running)
    }

    /**
     * The control centre's screenshot tile asks for the screen; the granted projection goes to the
     * capture service, which runs in the foreground up to the projection (the device's part).
     */
    @Test
    fun screenshotTileHandsTheGrantedScreenToTheCapture() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val start = grantFromTile(app, HomeCenterControllerType.SCREENSHOT, 1, ControllerHelper.REQUEST_CODE_FIRST)
        assertEquals(ScreenCaptureService::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1)
        assertTrue(ScreenCaptureService.running)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        // Robolectric grants no projection, so the capture ends there and stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertFalse(ScreenCaptureService.running)
    }

    /**
     * Taps the tile in the home grid, checks that it opens TransparentOperateActivity with the
     * operate type and screen request, grants the request, and returns the service it starts.
     */
    private fun grantFromTile(app: Application, type: HomeCenterControllerType, operateType: Int, requestCode: Int): Intent {
        val home = HomeCenterControllerView(app)
        assertTrue(home.tryAdd(HomeCenterControllerModel(type)))
        home.selectControl(type)

        val operate = shadowOf(app).nextStartedActivity
        assertEquals(TransparentOperateActivity::class.java.name, operate.component!!.className)
        assertEquals(operateType, operate.getIntExtra("operate_type", 0))
        val activity = Robolectric.buildActivity(TransparentOperateActivity::class.java, operate).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent("grant"))
        assertTrue(activity.isFinishing)
        return shadowOf(app).nextStartedService
    }
}
