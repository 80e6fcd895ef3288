// A stand-in for the ImagePicker library's (com.github.dhaval2404:imagepicker) picker screen, not the
// real library: the app starts it and it finishes with a result: the picked image's Uri, or an error
// message under "extra.error".
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.CameraFileHolder;
import unnamed.CropProvider;

public class ImagePickerActivity extends AppCompatActivity {
    public CameraFileHolder mCameraProvider;
    public CropProvider mCropProvider;

    /** Finishes with the picked image. */
    public void setResult(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /** Finishes with an error message. */
    public void setError(String message) {
        Intent intent = new Intent();
        intent.putExtra("extra.error", message);
        setResult(64, intent);
        finish();
    }
}
