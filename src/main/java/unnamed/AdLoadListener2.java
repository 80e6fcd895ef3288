/*
 * Forwards ad-load callbacks to a target whose type depends on mode. Load success and, in mode 1,
 * load failure write the outcome into an AdLoadResult and then call checkLoadedAd on that result's
 * waiter. An error in mode 0 instead starts a RetryCoroutine in a ContentViewModel's scope. The
 * caller picks the mode at construction and must pass a target of the matching type, because each
 * branch casts target without checking it.
 */
package unnamed;

import android.util.Log;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * mode decides how target is read: 1 as an AdLoadResult in onFailure, 0 as a ContentViewModel in
 * onError. onAdLoaded always treats target as an AdLoadResult.
 */
public final class AdLoadListener2 extends AdLoadListenerBase {
    public final Object target;
    public final int mode;

    public AdLoadListener2(Object obj, int i){
        super();
        this.mode = i;
        this.target = obj;
    }

    private void checkLoadedAd(){

    }

    @Override
    public void onFailure(String str) {

        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // In mode 0 a failure message is dropped; that mode reacts only to onError.
                return;
            case 1:
                AdLoadResult holder = (AdLoadResult) obj;
                String message = "AdFailed " + holder.adInfo + " " + str;
                if (DebugFlags.loggingEnabled) {
                    Log.d("ic1", message);
                }
                // State 2 marks failure, as state 1 marks success in onAdLoaded, and it is written
                // before the waiter is called.
                holder.state = 2;
                holder.waiter.checkLoadedAd();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        AdLoadResult holder = (AdLoadResult) this.target;
        String message = "AdLoaded " + holder.adInfo;
        if (DebugFlags.loggingEnabled) {
            Log.d("ic1", message);
        }
        holder.state = 1;
        // The ad is stored before the waiter is notified, so when checkLoadedAd runs the holder
        // already carries both state 1 and the loaded object.
        holder.ad = obj;
        holder.waiter.checkLoadedAd();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(int i, String str) {
        switch (this.mode) {
            case 0:
                ContentViewModel model = (ContentViewModel) this.target;
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(model);
                // the read keeps the dispatcher holder initialised before launching
                CoroutineDispatcher defaultScheduler = CoroutineContextHolder.defaultContext;
                // The retry is launched in the view model's own scope, so it is tied to that
                // model's lifetime rather than to this listener.
                CoroutineUtils.launch(scope, CoroutineContextHolder.instance, null, new RetryCoroutine(model, null, 1), 2);
                return;
            default:
                return;
        }
    }

    
}
