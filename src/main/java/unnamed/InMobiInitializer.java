/*
 * Starts the InMobi SDK at most once at a time and fans its single result out to every caller that
 * asked meanwhile. initialize queues callbacks while state is 1. The SDK's completion callback
 * then sets state to 2 on success or back to 0 on failure, and notifies and clears the whole
 * queue.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class InMobiInitializer implements SdkInitializationListener {
    public static InMobiInitializer instance;

    public final ArrayList pendingCallbacks = new ArrayList();
    // 0 = not started, 1 = initializing, 2 = initialized
    public int state = 0;
    public final SdkWrapper settings = new SdkWrapper();

    public final void initialize(Context context, String accountId, InitializationCallback callback) {
        // Once initialized, callers are answered at once and never queued.
        if (state == 2) {
            callback.onSuccess();
            return;
        }
        pendingCallbacks.add(callback);
        // Only a call that finds state 0 starts the SDK; later calls during initialization just
        // wait in the queue, and adding the same callback twice notifies it twice.
        if (state != 1) {
            state = 1;
            JSONObject consentObject = InMobiConsent.consentObject;
            InMobiSdk.init(context, accountId, consentObject, this);
        }
    }

    @Override
    public final void onInitializationComplete(Error error) {
        ArrayList callbacks = pendingCallbacks;
        if (error == null) {
            Log.d(InMobiMediationAdapter.TAG, "InMobi SDK initialized.");
            state = 2;
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((InitializationCallback) it.next()).onSuccess();
            }
        } else {
            // Resetting to 0 lets the next initialize call start the SDK again.
            state = 0;
            AdError adError = AppServices.createAdError(101, error.getLocalizedMessage());
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((InitializationCallback) it.next()).onFailure(adError);
            }
        }
        // Clearing after notification means each queued callback hears exactly one outcome.
        callbacks.clear();
    }
}
