package unnamed;

import android.content.Context;
import android.view.View;

/**
 * One row of a RecyclerAdapter: its layout, the child views looked up once the row is inflated,
 * and the binding of an item to them.
 */
public abstract class BaseItemHolder {
    /** The kind the subclass passes up (1 for an ordinary row). */
    public final int type;
    public View itemView;
    public Context context;

    public BaseItemHolder(int type) {
        this.type = type;
    }

    public BaseItemHolder() {
        this(1);
    }

    public abstract int getLayoutId();

    /** Looks up the row's child views, once, after the row is inflated. */
    public void bindViews() {
    }

    /** Shows the item at the position; a row that needs no position binds it in bind(item). */
    public void bind(int position, Object item) {
        bind(item);
    }

    /** Shows the item (lists that bind without the position). */
    public void bind(Object item) {
    }

    public Context getContext() {
        return context;
    }
}
