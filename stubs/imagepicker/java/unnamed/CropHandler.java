// A stand-in for the ImagePicker library's compression provider (not the real library): works for
// the picker screen and ends it with an error when compression fails.
package unnamed;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

public class CropHandler {
    public static final int STATIC_INIT = 0;

    public final ImagePickerActivity activity;

    public CropHandler(ImagePickerActivity activity) {
        this.activity = activity;
    }

    /** Ends the picker with the error message of the string resource. */
    public void setError(int messageRes) {
        activity.setError(activity.getString(messageRes));
    }
}
