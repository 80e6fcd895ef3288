package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** An owner bound to the model store its view models live in (ViewModelHelper.createViewModelProvider). */
public final class OwnerStoreBinding {
    public final LifecycleOwner owner;
    public final ModelStore store;

    public OwnerStoreBinding(LifecycleOwner owner, ModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
