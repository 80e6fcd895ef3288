package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Looks up a view among the children of a root view (as ViewBindings.findChildViewById does), and
 * closes streams after a failure with the failure kept.
 */
public class ViewFinder {

    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** Loads an image source into the view through Glide (ListCallback kind 15 hands its fetcher). */
    public static void load(android.widget.ImageView view, Object source) {
        com.bumptech.glide.Glide.with(view).load(source).into(view);
    }

    /**
     * The view an expanded view is added to: the activity's content view, else the content view
     * (or the top) of the view's own window.
     */
    public static View findParent(Context context, View view) {
        View parent = null;
        if (context instanceof Activity) {
            parent = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (parent == null && view != null) {
            View root = view.getRootView();
            parent = root.findViewById(android.R.id.content);
            if (parent == null) {
                parent = root;
            }
        }
        return parent;
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void addSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
