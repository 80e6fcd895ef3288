/*
 * Runnable whose constructor ignores its argument and whose run does nothing.
 */
package unnamed;

public final class NoOpListener implements Runnable {
    public NoOpListener(Object listenerSource) {
    }

    @Override // java.lang.Runnable (posted by FavoriteSelectionListener)
    public final void run() {
    }
}
