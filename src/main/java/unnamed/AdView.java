package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The view that hosts an MRAID ad: it keeps the listener and tracker its web content reports to,
 * shows a loading indicator while a link opens, and moves the content into an ExpandedView when
 * the ad expands.
 */
public class AdView extends FrameLayout implements ExpandedView.CloseClickListener {
    public AdListener listener;
    public AdTracker tracker;
    public final MraidLoader loader = new MraidLoader();
    public LoadMode loadMode = LoadMode.FullLoad;
    public ExpandedView expandedView;
    public ExpandMode expandMode;
    public View loadingView;
    public boolean destroyed;
    public boolean expanded;
    public boolean visible;
    public boolean paused;
    public WeakReference<Context> hostContext;

    public AdView(Context context) {
        super(context);
    }

    /** The activity the ad was shown from, if it is still known. */
    public Context getHostContext() {
        return hostContext != null ? hostContext.get() : null;
    }

    public void setLoadingVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void applyVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            paused = false;
        }
    }

    /** The page finished loading: the ad counts as loaded from now on. */
    public void onContentLoaded() {
        loader.loaded = true;
    }

    /** Locks the host activity's orientation as the expand mode asks, unless it may rotate. */
    public void applyExpandMode(ExpandMode mode) {
        this.expandMode = mode;
        Context context = getHostContext();
        if (mode != null && context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(mode.allowOrientationChange
                    ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : mode.forceOrientation);
        }
    }

    public void pause() {
        paused = true;
    }

    @Override
    public void onCloseClick() {
        if (expandedView != null && expandedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expandedView.getParent()).removeView(expandedView);
        }
        expandedView = null;
        if (listener != null) {
            listener.onExpandClosed(this);
        }
    }

    /** Whether the ad's content has finished loading. */
    public static final class MraidLoader {
        public boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }
}
