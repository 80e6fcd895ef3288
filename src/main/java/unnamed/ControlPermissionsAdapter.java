package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity;

/** The permission rows of the control centre's permissions screen, and what a tapped row calls (ThunkFactory kind 24). */
public final class ControlPermissionsAdapter {
    public final ControlPermissionsActivity activity;
    public final PermissionRowCallback callback;

    public ControlPermissionsAdapter(ControlPermissionsActivity activity, PermissionRowCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
