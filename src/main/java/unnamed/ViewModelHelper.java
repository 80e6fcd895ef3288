/*
 * Binds a lifecycle owner to its own ViewModelStore; the owner must also implement
 * ViewModelStoreProvider, or the cast fails.
 */
package unnamed;

public abstract class ViewModelHelper {
    public static OwnerStoreBinding createViewModelProvider(androidx.lifecycle.LifecycleOwner owner) {
        return new OwnerStoreBinding(owner, ((ViewModelStoreProvider) owner).getViewModelStore());
    }
}
