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
        // Kind 0 removes the mode's token from activity.i before passing the mode to r().j. Any
        // other kind passes it to s().j. Both branches return Unit.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = activity.i;
                String path = uploadMode.getToken();
                ViewFinder.c(arrayList).remove(path);
                activity.r().j(uploadMode);
                return unit;
            default:
                activity.s().j(uploadMode);
                return unit;
        }
    }
}
