/*
 * Runs one deferred action whose behaviour is picked by kind, using three object arguments and one
 * int stored at construction. Two constructors fix the kind: 1 hides a status bar view and 4
 * builds a web view. The other two take the kind as a parameter and differ only in argument order.
 * Each case casts arg1 to arg3 to the types that kind expects, so callers must pass them in the
 * order the chosen constructor lays out.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.tonyodev.fetch2.Download;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TaskRunnable4 implements Runnable {

    /**
     * Selects the branch in run; kinds 0 to 4 have their own cases and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: an event code, an animation generation, an attempt number, a
     * position, a request code or an ad type.
     */
    public final int index;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TaskRunnable4(int index, StatusBarView arg1, View arg2, VoidCallback arg3) {
        this.kind = 1;
        this.index = index;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TaskRunnable4(WebViewHost arg1, int index, String arg2, String arg3) {
        this.kind = 4;
        this.arg1 = arg1;
        this.index = index;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TaskRunnable4(Object arg1, Object arg2, int index, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.index = index;
        this.arg3 = arg3;
    }

    public TaskRunnable4(Object arg1, Object arg2, Object arg3, int index, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FetchListener listener = (FetchListener) arg1;
                Download download = (Download) arg2;
                List requiredGroupIds = (List) arg3;
                // The int is widened to long and narrowed back, so the listener receives it
                // unchanged.
                long value = index;
                listener.onDownloadEvent((int) value, download, requiredGroupIds);
                return;
            }
            case 1: {
                StatusBarView statusBarView = (StatusBarView) arg1;
                View view = (View) arg2;
                VoidCallback callback = (VoidCallback) arg3;
                int i = index;
                // Only hide if no newer animation has started since this task was posted
                if (i == statusBarView.animationGeneration) {
                    // 8 is View.GONE, so the view stops taking layout space before its appearance
                    // is reset and the callback fires.
                    view.setVisibility(8);
                    StatusBarView.resetViewAppearance(view);
                    callback.invoke();
                }
                return;
            }
            case 2: {
                CardBindingWrapper cardBindingWrapper = (CardBindingWrapper) arg1;
                TransportContext transportContext = (TransportContext) arg2;
                int attempt = index;
                Runnable after = (Runnable) arg3;
                // The store first runs an EventStoreTask. It then uploads at once when a network
                // is connected, or queues an ActionTask2 through the store when it is not.
                EventStore store = (EventStore) cardBindingWrapper.store;
                // If the store throws CriticalSectionException, the upload is rescheduled through
                // the holder with attempt + 1 and false, so attempt 2 becomes 3.
                try {
                    EventStore eventStore = (EventStore) cardBindingWrapper.eventStore;
                    Objects.requireNonNull(eventStore);
                    store.runSynchronized(new EventStoreTask(eventStore, 1));
                    // getActiveNetworkInfo can return null when there is no network, and the check
                    // below treats that like a disconnected network.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) cardBindingWrapper.context)
                            .getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        cardBindingWrapper.upload(transportContext, attempt);
                    } else {
                        store.runSynchronized(new ActionTask2(cardBindingWrapper, transportContext, attempt, 4));
                    }
                } catch (CriticalSectionException unused) {
                    ((MultiTypeHolder3) cardBindingWrapper.holder).scheduleUpload(transportContext, attempt + 1, false);
                } finally {
                    // after runs whether the attempt uploaded, was queued, was rescheduled or
                    // threw.
                    after.run();
                }
                return;
            }
            case 3: {
                com.mbridge.msdk.config.component.pipeline.a pipeline = (com.mbridge.msdk.config.component.pipeline.a) arg1;
                Map data = (Map) arg2;
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a bindDataWrapper = (com.mbridge.msdk.config.dynamic.binddata.wrapper.a) arg3;
                int position = index;
                // Kind 3 hands its three objects and the position to a static helper unchanged.
                com.mbridge.msdk.config.component.pipeline.a.a(pipeline, data, bindDataWrapper, position);
                return;
            }
            case 4: {
                WebViewHost host = (WebViewHost) arg1;
                int requestCode = index;
                String messageType = (String) arg2;
                String rawMessage = (String) arg3;
                // The observer is read once and shared by the event bridge and the attach call, so
                // both see the same instance.
                WebViewObserver observer = host.webViewObserver;
                try {
                    ResultHolder webViewHolder = new ResultHolder(
                            host.context,
                            requestCode,
                            messageType,
                            null,
                            host.currentSettings(),
                            1000L,
                            host.options,
                            new WebViewEventBridge(host, host.eventListener, host.payload, observer)
                    );
                    webViewHolder.load(rawMessage);
                    if (observer != null) {
                        observer.attach(webViewHolder.getWebView());
                    }
                    // The holder is stored on the host only after load and the observer attach
                    // complete, so a failure leaves host.webViewHolder as it was.
                    host.webViewHolder = webViewHolder;
                } catch (Throwable error) {
                    // Any throwable, including one from the holder's constructor, is logged and
                    // reported as a PlayerError2 with code 3; a null message becomes "Unknown
                    // error".
                    DebugFlags.log(error);
                    String message = error.getMessage();
                    String errorMessage = message == null ? "Unknown error" : message;
                    host.onLoadFailed(new PlayerError2(errorMessage, 3));
                }
                return;
            }
            default:
                // Every kind other than 0 to 4 is read as (component, string, int, string) and
                // passed to a static helper.
                com.applovin.impl.sdk.m sdkComponent = (com.applovin.impl.sdk.m) arg1;
                String valueClass = (String) arg2;
                int adType = index;
                String content = (String) arg3;
                com.applovin.impl.sdk.m.a(sdkComponent, valueClass, adType, content);
        }
    }
}
