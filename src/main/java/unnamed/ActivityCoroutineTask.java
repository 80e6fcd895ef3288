package unnamed;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body a screen launches in its lifecycle scope; kind 0 runs the config search
 * (CoroutineActionLambda kind 2) over the text now in AdmConfigSearchActivity's search field.
 */
public final class ActivityCoroutineTask implements Function2<Object, Object, Object> {
    public final Object activity;
    public final int kind;

    public ActivityCoroutineTask(Object activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        AdmConfigSearchActivity searchActivity = (AdmConfigSearchActivity) activity;
        return new CoroutineActionLambda(searchActivity, (Continuation) completion, 2).invoke(searchActivity.searchText, completion);
    }
}
