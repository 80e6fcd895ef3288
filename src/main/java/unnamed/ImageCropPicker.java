package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Picks a picture for a DIY screen and crops it to width:height (in px, e.g. 1080 x 2338 for the
 * control centre background); the result is saved under name. Its dialogs go to fragmentManager.
 */
public final class ImageCropPicker {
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
}
