package unnamed;

import android.content.Context;

/** A context and the flag it was made with (DispatchAdapter's Context form, kind 9). */
public final class ContextHelper {
    public final Context context;
    public final boolean flag;

    public ContextHelper(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
