package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * A screen that deletes a list of files: the files, the activity, and the delete request that
 * asks the system first (from Android 11 on).
 */
public final class ItemDeleteHost {
    public final Activity activity;
    public final List items;
    public final PluginDefinition deleteRequestLauncher;

    public ItemDeleteHost(Activity activity, List items, PluginDefinition deleteRequestLauncher) {
        this.activity = activity;
        this.items = items;
        this.deleteRequestLauncher = deleteRequestLauncher;
    }

    /**
     * Deletes the files themselves (paths, or media store URIs once the system allowed it) and
     * closes the screen; allowed tells that the system already agreed.
     */
    public final void deleteItems(List files, boolean allowed) {
        BigFileDeleteController.deleteFiles(activity.getApplicationContext(), (List<CleanFileItem>) files);
        activity.finish();
    }
}
