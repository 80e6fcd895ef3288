package unnamed;

import android.content.Context;

/** What a RefreshScheduler refreshes for: the context its network check runs in. */
public final class RefreshHost {
    public final Context context;

    public RefreshHost(Context context) {
        this.context = context;
    }
}
