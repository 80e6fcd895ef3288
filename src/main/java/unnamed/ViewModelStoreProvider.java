/*
 * Contract for any object that hands out a ModelStore through getViewModelStore.
 */
package unnamed;

public interface ViewModelStoreProvider {
    ModelStore getViewModelStore();
}
