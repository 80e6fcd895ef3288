package unnamed;

/**
 * A request to pick photos or videos from the gallery (the role of activity 1.7's
 * PickVisualMediaRequest, not in the served activity 1.2.4): a, the MIME types offered.
 */
public final class VisualMediaRequest {
    /** Photos and videos. */
    public static final String IMAGE_AND_VIDEO = "image/*,video/*";

    public Object a;
}
