/*
 * Acts as a short-lived front for screen, camera and storage operations chosen by the operate_type
 * extra. onCreate either launches the system screen-capture consent screen, asks for a runtime
 * permission, or just shows a toast, and finishOnPause decides whether the activity closes at
 * once. Consent results arrive in onActivityResult, which hands the granted data to
 * ScreenCaptureService or ScreenRecordService and always finishes. Permission answers arrive in
 * onRequestPermissionsResult. The static running flags of the two services block a second capture
 * or recording from starting.
 */
package com.elbelix.widget.wallpaper.centercontroller.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelix.widget.wallpaper.centercontroller.services.ScreenCaptureService;
import com.elbelix.widget.wallpaper.centercontroller.services.ScreenRecordService;
import com.themekit.widgets.themes.R;

import androidx.core.content.ContextCompat;
import unnamed.ControllerHelper;
import androidx.core.app.ActivityCompat;

public final class TransparentOperateActivity extends AppCompatActivity {

    public static final int STABILITY = 0;

    /**
     * When true the activity finishes as soon as it pauses, and it is set only when no dialog or
     * result is still awaited.
     */
    public boolean finishOnPause;

    // Returns true when a capture or recording is already running
    public final boolean requestScreenOperation() {
        // 0 is PackageManager.PERMISSION_GRANTED, and recording needs the microphone before the
        // consent screen is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0) {
            if (ScreenCaptureService.running || ScreenRecordService.running) {
                Toast.makeText(this, getString(R.string.repeat_screen_operation), Toast.LENGTH_SHORT).show();
                return true;
            } else {
                Object systemService = getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                final MediaProjectionManager m = (MediaProjectionManager) systemService;
                Intent captureIntent = m.createScreenCaptureIntent();
                // REQUEST_CODE_SECOND routes the consent result to ScreenRecordService, unlike the
                // plain capture path in onCreate.
                startActivityForResult(captureIntent, ControllerHelper.REQUEST_CODE_SECOND);
                return false;
            }
        }
        // Without the microphone, the answer comes back under REQUEST_CODE_THIRD, which calls this
        // method again once the permission is granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                ControllerHelper.REQUEST_CODE_THIRD);
        // False keeps the activity open while the permission dialog is showing.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which falls through to the toast branch.
        int operateType = getIntent().getIntExtra("operate_type", 0);
        // Type 1 starts a capture without the microphone check that type 2 performs.
        if (operateType == 1) {
            if (ScreenCaptureService.running || ScreenRecordService.running) {
                Toast.makeText(this, getString(R.string.repeat_screen_operation), Toast.LENGTH_SHORT).show();
                this.finishOnPause = true;
            } else {
                Object systemService = getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                final MediaProjectionManager m = (MediaProjectionManager) systemService;
                Intent captureIntent = m.createScreenCaptureIntent();
                startActivityForResult(captureIntent, ControllerHelper.REQUEST_CODE_FIRST);
            }
        } else if (operateType == 2) {
            // Type 2 stays open unless a capture or recording is already running.
            this.finishOnPause = requestScreenOperation();
        } else if (operateType == 3) {
            // Types 3 and 4 only ensure a permission, and if it is already held there is nothing
            // to wait for, so the activity closes.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        ControllerHelper.REQUEST_CODE_FOURTH);
            } else {
                this.finishOnPause = true;
            }
        } else if (operateType == 4) {
            if (!ControllerHelper.hasStoragePermissions(this)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        ControllerHelper.REQUEST_CODE_FIFTH);
            } else {
                this.finishOnPause = true;
            }
        } else {
            // Any other type shows the toast_msg extra, or an empty toast when it is absent.
            String stringExtra = getIntent().getStringExtra("toast_msg");
            if (stringExtra == null) {
                stringExtra = "";
            }
            Toast.makeText(this, stringExtra, Toast.LENGTH_SHORT).show();
            this.finishOnPause = true;
        }
        // finish is called here as well as in onPause, so the activity closes even if it never
        // pauses.
        if (this.finishOnPause) {
            try {
                finish();
            } catch (Exception ignored) {
                // Fall back to the home screen if the activity cannot finish
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
                intent.addFlags(flags);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.finishOnPause) {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK, and a denied or cancelled consent or an unknown request code falls to
        // the last branch, which only finishes.
        if (requestCode == ControllerHelper.REQUEST_CODE_FIRST && resultCode == -1 && intent != null) {
            Intent serviceIntent = new Intent(this, ScreenCaptureService.class);
            // The result code and the consent Intent are passed on as the resultCode and data
            // extras.
            serviceIntent.putExtra("resultCode", resultCode);
            serviceIntent.putExtra("data", intent);
            startService(serviceIntent);
            finish();
        } else if (requestCode == ControllerHelper.REQUEST_CODE_SECOND && resultCode == -1
                && intent != null) {
            Intent serviceIntent = new Intent(this, ScreenRecordService.class);
            serviceIntent.putExtra("resultCode", resultCode);
            serviceIntent.putExtra("data", intent);
            startService(serviceIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ControllerHelper.REQUEST_CODE_THIRD) {
            // An empty grantResults, as when the request is cancelled, counts as a denial, and
            // checking the length first keeps grantResults[0] from being read out of bounds.
            boolean isEmpty = grantResults.length == 0;
            if (isEmpty || grantResults[0] != 0) {
                Toast.makeText(this, getString(R.string.please_grant_mic), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // With the microphone now granted, this call reaches the consent screen under
                // REQUEST_CODE_SECOND, and that result finishes the activity.
                requestScreenOperation();
            }
        } else if (requestCode == ControllerHelper.REQUEST_CODE_FOURTH) {
            int emptyFlag = grantResults.length == 0 ? 1 : 0;
            if (emptyFlag != 0 || grantResults[0] != 0) {
                Toast.makeText(this, getString(R.string.please_grant_camera), Toast.LENGTH_SHORT)
                        .show();
            }
            // Camera and storage requests finish whether granted or not, and only a denial adds a
            // toast.
            finish();
        } else if (requestCode == ControllerHelper.REQUEST_CODE_FIFTH) {
            int emptyFlag = grantResults.length == 0 ? 1 : 0;
            if (emptyFlag != 0 || grantResults[0] != 0) {
                Toast.makeText(this, getString(R.string.please_grant_external_storage),
                        Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }
}
