package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's successful result to a function. tag is the caller's callback number and picks nothing. */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final Function1 callback;
    public final int tag;

    public SuccessListenerAdapter(Function1 callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }
}
