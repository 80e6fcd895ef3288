/*
 * Runnable that removes one key from the owner's registry entries when run.
 */
package unnamed;

public final class RemoveKeyTask implements Runnable {
    public final int mode;
    public final KeyRegistryOwner owner;
    public final String key;

    public RemoveKeyTask(final KeyRegistryOwner owner, final String s, final int mode) {
        this.key = s;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode remove the same key. The owner's registry must be a
        // KeyRegistry, or the cast throws ClassCastException.
        switch (mode) {
            default: ((KeyRegistry) owner.registry).entries.remove(key);
                break;
            case 0: ((KeyRegistry) owner.registry).entries.remove(key);
                break;
        }
    }
}
