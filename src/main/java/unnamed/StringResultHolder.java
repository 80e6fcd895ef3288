package unnamed;

/** Holds the listener a text result is dispatched to, with this holder (DelegatingCallback.execute). */
public final class StringResultHolder {
    public final StringResultListener listener;

    public StringResultHolder(StringResultListener listener) {
        this.listener = listener;
    }
}
