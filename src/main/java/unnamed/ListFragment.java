package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A resource list that can be edited; its edit button (ClickDispatcher4 kind 11) toggles editing,
 * reloading the list from the start before editing begins.
 */
public abstract class ListFragment extends Fragment {
    public boolean editing;

    public abstract ThemeUnlockViewModel getViewModel();

    public void startEditing() {
        editing = true;
    }

    public void finishEditing() {
        editing = false;
    }
}
