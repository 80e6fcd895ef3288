package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The compress sections (the photos and videos to compress, and the compressed results), the
 * files found to compress and the ones chosen for compressing, by file id.
 */
public final class CompressStore {
    public static final List<String> categories = Arrays.asList("compress_source_photo", "compress_source_video", "compress_result_photo", "compress_result_video");
    public static final List<CleanFileItem> entries = new ArrayList<>();
    public static final LinkedHashMap<String, CleanFileItem> selected = new LinkedHashMap<>();

    private CompressStore() {
    }

    /** The sections of files still to compress, as opposed to compressed results. */
    public static boolean isSourceCategory(String category) {
        return category.startsWith("compress_source_");
    }

    public static List<CleanFileItem> selectedFiles() {
        return new ArrayList<>(selected.values());
    }
}
