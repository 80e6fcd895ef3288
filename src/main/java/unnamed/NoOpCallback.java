package unnamed;

/**
 * Callback2 implementation whose onComplete does nothing.
 */
public final class NoOpCallback implements Callback2 {
    @Override // unnamed.Callback2
    public final void onComplete() {
    }
}
