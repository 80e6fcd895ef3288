/*
 * Keeps the suspended state of the activity's install flow. The flow can stop at a suspension
 * point and later resume where it left off, with its counters and dialogs saved in these fields.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InstallIconContinuation extends ContinuationImpl {
    public int label;
    public int attemptCount;
    public int count;
    public int index;

    public final Try2InstallIconActivity activity;
    public DialogHolder pendingDialog;
    public Object result;
    public int retryCount;
    public DialogHolder retryDialog;
    public SettingsStore settings;

    public InstallIconContinuation(Try2InstallIconActivity try2InstallIconActivity, Continuation continuation2) {
        super(continuation2);
        this.activity = try2InstallIconActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells runInstallFlow that it is being resumed with this result
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return Try2InstallIconActivity.runInstallFlow(this.activity, this);
    }
}
