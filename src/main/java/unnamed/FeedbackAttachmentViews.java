package unnamed;

import android.view.View;

/**
 * The views of one feedback attachment slot: the preview card and image, the placeholder image,
 * the hint, the play mark of a video and the remove button.
 */
public final class FeedbackAttachmentViews {
    public final View cardImage;
    public final View close;
    public final View defaultImage;
    public final View hint;
    public final View play;
    public final View preview;

    public FeedbackAttachmentViews(View cardImage, View close, View defaultImage, View hint, View play, View preview) {
        this.cardImage = cardImage;
        this.close = close;
        this.defaultImage = defaultImage;
        this.hint = hint;
        this.play = play;
        this.preview = preview;
    }
}
