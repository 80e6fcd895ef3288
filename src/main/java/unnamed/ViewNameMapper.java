/*
 * Turns a view into a label for the log: the entry name of its id, taken from the status bar
 * view's resources, or the id number as text when no resource has that id.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import kotlin.jvm.functions.Function1;

/** Names a status bar view for the layout log by its id's resource name. */
public final class ViewNameMapper implements Function1<Object, CharSequence> {
    public final StatusBarView view;
    public final int kind;

    public ViewNameMapper(StatusBarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        // The item must be a View; any other object throws ClassCastException here.
        View target = (View) item;
        try {
            return view.getResources().getResourceEntryName(target.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(target.getId());
        }
    }
}
