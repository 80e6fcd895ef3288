package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Binds a helper to the fragment it works for and the permission it asks about (FragmentSupportHelper).
 */
public abstract class FragmentHelperBase {
    public final Fragment fragment;
    public final String permission;

    public FragmentHelperBase(Fragment fragment, String permission) {
        this.fragment = fragment;
        this.permission = permission;
    }
}
