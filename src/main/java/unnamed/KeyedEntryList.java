package unnamed;

import java.util.ArrayList;

/** The entries SwitchingCallable case 2 groups. */
public final class KeyedEntryList {
    public final ArrayList<KeyedEntry> entries = new ArrayList<>();
}
