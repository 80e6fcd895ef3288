package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * What an app picked in the app picker is for: the icon item (item) at position in the picker
 * fragment's list (owner), opened from activity.
 */
public final class PickCallback {
    public final Object item;
    public final FragmentActivity activity;
    public final Object owner;
    public final int position;

    public PickCallback(Object item, FragmentActivity activity, Object owner, int position) {
        this.item = item;
        this.activity = activity;
        this.owner = owner;
        this.position = position;
    }
}
