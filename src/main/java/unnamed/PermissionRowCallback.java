package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity;

/** What a tapped permission row of the control centre's permissions screen calls (kind 18: the screen itself). */
public final class PermissionRowCallback {
    public final ControlPermissionsActivity activity;
    public final int kind;

    public PermissionRowCallback(ControlPermissionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
