package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose work is picked by kind. Kinds 17 and 18 are the install-channel
 * callbacks of Google's deferred deep link (source "G"): 17 for a link that arrives while the
 * launcher waits (DeepLinkPrefsListener, through StartActivity.handleDeeplink), 18 for one already
 * stored at start (BriefActionLambda, through StartActivity.reportInstallChannel). Both are called
 * with the channel and the network once the channel has been stored, like the Singular callback
 * (DelegatingFunction case 2) is for source "S".
 */
public final class LoadControlPolicy implements Function2 {
    public final int kind;

    public LoadControlPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kinds 17 and 18 do the same work; they differ only in where they were made.
        String channel = (String) arg0;
        String network = (String) arg1;
        channel.getClass();
        network.getClass();
        AnalyticsLogger.logEvent("c", channel, "n", network, "CHANNEL_google");
        return Unit.INSTANCE;
    }
}
