/*
 * Runnable that, when run, passes its stored entry to its stored handler.
 */
package unnamed;

public final class OwnerTask implements Runnable {
    public final int kind;
    public final EntryHandler handler;
    public final HandlerEntry entry;

    public OwnerTask(EntryHandler handler, HandlerEntry entry, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the value of kind never changes what run does.
        switch (this.kind) {
            case 0:
                this.handler.handle(this.entry);
                break;
            default:
                this.handler.handle(this.entry);
                break;
        }
    }
}
