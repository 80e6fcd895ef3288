package unnamed;

import java.util.ArrayList;

/** Keeps the listeners of a back stack's changes. */
public final class BackStackOwner {
    public final ArrayList<BackStackListener> listeners = new ArrayList<>();
}
