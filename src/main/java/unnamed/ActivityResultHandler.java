package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** Handles the results an activity gets back, on its UI thread (DispatchingLambda2 kind 19). */
public final class ActivityResultHandler {
    public final Activity activity;
    public final Function1<ActivityResultEvent, ?> onResult;

    public ActivityResultHandler(Activity activity, Function1<ActivityResultEvent, ?> onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    public void handle(ActivityResultEvent event) {
        onResult.invoke(event);
    }
}
