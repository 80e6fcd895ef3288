package unnamed;

import java.util.ArrayList;

/** Told which items went; remove says whether the holder drops them from its list. */
public interface RemoveListener {
    void onRemove(ArrayList items, boolean remove);
}
