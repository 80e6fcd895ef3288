package unnamed;

import java.util.List;

/**
 * The files a finished compress left over (not compressed), kept for the compress screen.
 */
public final class CompressPendingStore {
    public static List pendingItems;

    private CompressPendingStore() {
    }
}
