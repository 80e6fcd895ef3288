/*
 * Function1 callback that removes one uploaded attachment from a FeedbackSubmitActivity when it is
 * invoked with a FeedbackUploadMode. The kind given at construction chooses which adapter loses
 * the item.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackModeAction implements Function1 {
    public final int kind;
    public final FeedbackSubmitActivity activity;

    public FeedbackModeAction(FeedbackSubmitActivity feedbackSubmitActivity, int i) {
        this.kind = i;
        this.activity = feedbackSubmitActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeedbackSubmitActivity activity = this.activity;
        FeedbackUploadMode uploadMode = (FeedbackUploadMode) obj;
        // Kind 0 removes a screenshot (and its upload token from the attachments); any other kind
        // removes a screen recording. Both branches return Unit.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = activity.attachments;
                String path = uploadMode.getToken();
                // ArrayList.remove(Object) drops the first entry equal to the token, and leaves
                // the list unchanged if there is none.
                arrayList.remove(path);
                activity.imageAdapter.remove(uploadMode);
                return unit;
            default:
                activity.videoAdapter.remove(uploadMode);
                return unit;
        }
    }
}
