package unnamed;

import java.util.List;

/**
 * Hands a scan state to the compress screen's source sections (CoroutineActionLambda body 6): the
 * photos to compress (the state's first list, cleanFiles) and the videos (its second list,
 * trashFiles), found in CleanupSessionRegistry. A section that is not bound is skipped.
 */
public final class BaseSectionFilter {
    private BaseSectionFilter() {
    }

    public static void process(ViewState state) {
        CleanupSessionState photos = (CleanupSessionState) CleanupSessionRegistry.sessions.get("compress_source_photo");
        if (photos != null) {
            photos.setItems((List) state.cleanFiles);
        }
        CleanupSessionState videos = (CleanupSessionState) CleanupSessionRegistry.sessions.get("compress_source_video");
        if (videos != null) {
            videos.setItems((List) state.trashFiles);
        }
    }
}
