package unnamed;

/** Sets the content of the view under key (kind 0: text content). */
public final class ContentUpdateTask extends AdRendererUpdate {
    public final ContentSpec content;
    public final int kind;

    public ContentUpdateTask(AdPhaseController controller, String key, kotlin.coroutines.Continuation continuation, ContentSpec content, int kind) {
        super(controller, key);
        this.content = content;
        this.kind = kind;
    }
}
