package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The big-file sections and the files chosen in them for deletion, by file id.
 */
public final class BigFileStore {
    public static final List<String> categories = Arrays.asList("big_file_photo", "big_file_video", "big_file_audio");
    public static final LinkedHashMap<String, CleanFileItem> selected = new LinkedHashMap<>();

    private BigFileStore() {
    }

    public static boolean hasSelection() {
        return !selected.isEmpty();
    }
}
