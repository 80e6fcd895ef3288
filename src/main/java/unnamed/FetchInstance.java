package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of item_add_network_group (CenterControllerHolder type 4), set one by one; also the
 * parts of the other holders named so (help page views, download engine, player wrapper).
 */
public final class FetchInstance {
    public ImageView airplaneView;
    public ImageView backgroundView;
    public ImageView blueToothView;
    public ImageView deleteView;
    public ConstraintLayout layoutView;
    public ImageView mobileDataView;
    public TextView nameView;
    public ImageView wifiView;
    // A help page's views.
    public Object adBanner;
    // A download engine instance: its logger, listener coordinator, main-thread handler, the
    // handler doing the work, and the queue of waiting requests guarded by lock.
    public Object logger;
    public Object listenerCoordinator;
    public Object handler;
    public Object fetchHandler;
    public Object queue;
    public final Object lock = new Object();
    // A player wrapper: the session whose player the calls are made on.
    public Object delegate;
}
