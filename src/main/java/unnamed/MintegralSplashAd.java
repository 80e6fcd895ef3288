/*
 * Splash ad that, when shown, adds a new RelativeLayout to the activity's content view and hands
 * it, with the stored bid token, to the splash handler kept in the base class's holder. Nothing is
 * shown if the holder or its handler is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.mbridge.msdk.out.MBSplashHandler;

public final class MintegralSplashAd extends MintegralAdBase {
    public String bidToken;

    @Override
    public final void showAd(Context context) {
        // The context must be an Activity; any other Context throws ClassCastException.
        Activity activity = (Activity) context;
        if (this.holder != null) {
            // A new container is added on every call that passes the holder check, even when the
            // handler then turns out to be null.
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(relativeLayout);
            SplashHandlerHolder holder = this.holder;
            MBSplashHandler splashHandler = (MBSplashHandler) holder.handler;
            if (splashHandler != null) {
                // bidToken is passed as is and stays null if it was never set.
                splashHandler.show(relativeLayout, this.bidToken);
            }
        }
    }

    public MintegralSplashAd(MediationAdLoadCallback callback, MintegralAdConfig config) {
        super(callback, config);
    }
}
