package unnamed;

public abstract class ViewModelHelper {
    /**
     * owner must also implement ViewModelStoreProvider, or the cast throws ClassCastException.
     */
    public static OwnerStoreBinding createViewModelProvider(LifecycleHost owner) {
        return new OwnerStoreBinding(owner, ((ViewModelStoreProvider) owner).getViewModelStore());
    }
}
