/*
 * Invocable that hands the owner's current value to a StateObserver receiver, reading it at each
 * invoke.
 */
package unnamed;

public final class OwnerInvoker implements Invocable {
    public final ScreenState owner;

    public OwnerInvoker(ScreenState ownerInstance) {
        owner = ownerInstance;
    }

    @Override
    public void invoke(Object receiver) {
        ((StateObserver) receiver).update(owner.value);
    }
}
