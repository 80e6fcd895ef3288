package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** An image picker request: the host activity and the chosen source, handed on as extras. */
public final class PickerRequest {
    public final WeakReference<Activity> activityRef;
    public ImageSource source;

    public PickerRequest(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public Activity hostActivity() {
        return activityRef.get();
    }

    public Bundle buildExtras() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.image_provider", source);
        return bundle;
    }
}
