package unnamed;

import kotlin.jvm.functions.Function0;

/** A view with a close button; SwitchingCallable case 24 runs its close click. */
public interface CloseButtonHost {
    Function0 getOnCloseClickListener();
}
