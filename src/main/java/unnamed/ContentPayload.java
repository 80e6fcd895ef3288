package unnamed;

/**
 * Content handed to a view to receive (a paste, a drop, a keyboard's image): it holds the
 * platform's ContentInfo through its holder (ViewContentCompat, API 31 and up).
 */
public final class ContentPayload {
    public final ContentInfoHolder holder;

    public ContentPayload(ContentInfoHolder holder) {
        this.holder = holder;
    }
}
