package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Picks a picture for a DIY screen and crops it to width:height (in px, e.g. 1080 x 2338 for the
 * control centre background); the result is saved under name. Its dialogs go to fragmentManager.
 */
public final class ImageCropPicker implements ImageProcessor {
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    public final float width;
    public final float height;
    public final String name;

    public ImageCropPicker(FragmentActivity activity, FragmentManager fragmentManager, float width, float height, String name) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /**
     * Crops the picture at url to width:height off the main thread, saves it as a PNG under name
     * and hands its Uri to callback (a Function1) on the main thread; a failure is told with
     * crop_fail.
     */
    @Override
    public void process(Activity activity, String url, Object callback) {
        Context context = activity.getApplicationContext();
        new Thread(() -> {
            Uri cropped = null;
            try {
                Bitmap bitmap = Glide.with(context).asBitmap().load(Uri.parse(url)).centerCrop().submit((int) width, (int) height).get();
                File file = new File(context.getCacheDir(), name + "_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                cropped = Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri result = cropped;
            activity.runOnUiThread(() -> {
                if (result != null) {
                    ((Function1) callback).invoke(result);
                } else {
                    Toast.makeText(activity, R.string.crop_fail, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
