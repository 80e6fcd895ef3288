/*
 * Holds an Activity that must be non-null, checked once at construction.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public ActivityHolder(Activity activity) {
        // getClass() throws NullPointerException for a null activity before the field is set.
        activity.getClass();
        this.activity = activity;
    }

    public final Activity activity;
}
