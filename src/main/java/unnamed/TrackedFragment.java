/*
 * Base fragment with an insertion-ordered set of entries for subclasses.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class TrackedFragment extends Fragment {
    public final LinkedHashSet entries = new LinkedHashSet();
}
