// A stand-in for a BidMachine SDK internal (not the real library): the context a view's click
// should open things from, the activity around it when there is one.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ViewContextResolver {
    private ViewContextResolver() {
    }

    public static Context resolve(Context context, View view) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return context;
    }
}
