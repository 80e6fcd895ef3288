package unnamed;

/**
 * CompletionListener whose onComplete does nothing.
 */
public final class NoOpCallback implements CompletionListener {
    @Override // unnamed.CompletionListener
    public final void onComplete() {
    }
}
