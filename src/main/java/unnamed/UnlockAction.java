/*
 * Deferred action for a DiyControlFragment, with two kinds. Kind 0 passes the key and the unlocked
 * flag to applyControl. Kind 1 re-enables the install button, then launches a coroutine in the
 * view lifecycle scope.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class UnlockAction implements ThunkFunction {
    public final int kind;
    public final DiyControlFragment host;
    public final String key;
    public final boolean unlocked;

    /**
     * The two constructors differ only in parameter order, and that order selects the kind.
     */
    public UnlockAction(DiyControlFragment host, String key, boolean unlocked) {
        this.kind = 0;
        this.host = host;
        this.key = key;
        this.unlocked = unlocked;
    }

    public UnlockAction(DiyControlFragment host, boolean unlocked, String key) {
        this.kind = 1;
        this.host = host;
        this.unlocked = unlocked;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        DiyControlFragment fragment = this.host;
        switch (this.kind) {
            case 0:
                fragment.applyControl(key, this.unlocked);
                return unit;
            default:
                FragmentDiyControlBinding controlBinding = fragment.binding;
                // Kind 1 throws if the fragment's binding has not been set.
                if (controlBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                controlBinding.getInstallButton().setEnabled(true);
                boolean unlocked = this.unlocked;
                String key2 = key;
                // A locked result launches DiyControlTask and skips the log. An unlocked one with
                // no key falls back to the fragment's defaultPath, and stops if that is null too.
                if (!unlocked) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    CoroutineUtils.launch(ListFactory.getLifecycleScope(viewLifecycleOwner), null, null, new DiyControlTask(fragment, null, 1), 3);
                    return unit;
                } else if (key2 == null) {
                    String it = fragment.defaultPath;
                    if (it == null) {
                        return unit;
                    }
                    key2 = it;
                }
                // The unlock event is logged with the resolved key before the loader coroutine
                // starts.
                AnalyticsLogger.logEvent("key", key2, "type", "watermark", "A_Co_Diy".concat("_Unlock"));
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                viewLifecycleOwner2.getClass();
                CoroutineUtils.launch(ListFactory.getLifecycleScope(viewLifecycleOwner2), null, null, new CoroutineTaskLoader(fragment, key2, null, 23), 3);
                return unit;
        }
    }
}
