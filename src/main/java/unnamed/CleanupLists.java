package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of the compress sections: the originals still to compress and the compressed results.
 * A section's "delete all" (ClickDispatcher2 kind 4) asks to delete one of the two lists.
 */
public final class CleanupLists {
    public static final List<CleanFileItem> originItems = new ArrayList<>();
    public static final List<CleanFileItem> compressedItems = new ArrayList<>();

    private CleanupLists() {
    }
}
