// Stand-in for a BidMachine SDK internal (not the real library): the application context of a
// context (the context itself when it has none).
package unnamed;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context unwrap(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
