/*
 * Passes a support Fragment and permission string straight to FragmentHelperBase.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSupportHelper extends FragmentHelperBase {

    public FragmentSupportHelper(Fragment fragment, String permission) {
        super(fragment, permission);
    }
}
