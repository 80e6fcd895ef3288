package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

/**
 * Shows one MRAID view: the container it is expanded into, the orientation saved before expanding
 * and the listener told of its changes.
 */
public final class MraidPresenter {
    public final MraidView mraidView;
    public ViewGroup expandedContainer;
    public Integer savedOrientation;
    public MraidListener listener;

    public MraidPresenter(MraidView mraidView) {
        this.mraidView = mraidView;
    }

    /** The activity the view belongs to, or null. */
    public Activity findActivity() {
        Context context = mraidView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
