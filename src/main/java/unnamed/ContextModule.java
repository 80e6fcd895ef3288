package unnamed;

import android.content.Context;

/** The module that hands the application context to the components built from it. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
