// WindowController's purchase query callbacks: when a query (kind 10 history, 11 current purchases)
// finishes, the window controller's cache is cleared.
package unnamed;

public final class BillingRequest implements Runnable {
    public final int kind;

    public BillingRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        WindowController.INSTANCE.clearCache();
    }
}
