/*
 * Holds the suspended state of IconInstallActivity.installIcons: label records where that function
 * stopped, and result carries the value it resumes with.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InstallIconsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IconInstallActivity activity;

    public InstallIconsContinuation(IconInstallActivity iconInstallActivity, Continuation baseContinuation) {
        super(baseContinuation);
        this.activity = iconInstallActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object back into installIcons lets it continue from the saved label rather
        // than start over.
        return this.activity.installIcons(this);
    }
}
