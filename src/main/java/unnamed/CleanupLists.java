package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The compress sections by the keys their chosen files stand under in ItemSources: the originals
 * still to compress and the compressed results. A section's "delete" (ClickDispatcher2 kind 4)
 * asks to delete the chosen files of one of the two (ComposeUtils.sendToDevicesList).
 */
public final class CleanupLists {
    public static final List<String> originItems = Arrays.asList("compress_source_photo", "compress_source_video");
    public static final List<String> compressedItems = Arrays.asList("compress_result_photo", "compress_result_video");

    private CleanupLists() {
    }
}
