/*
 * Performs one of two teardown steps on a ServiceConnectionManager, chosen by kind. Kind 0 unbinds
 * when a service is held, clears the binding state and then always calls onUnbound. Any other kind
 * reads the manager from an ObjectHolder, unlinks its death recipient and drops the service.
 */
package unnamed;

public final class ServiceUnbindTask extends ServiceTask {
    public final int kind;
    public final Object target;

    public ServiceUnbindTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ServiceConnectionManager manager = (ServiceConnectionManager) target;
                // Unbinding happens only while a service is held, but onUnbound runs in every
                // case.
                if (manager.service != null) {
                    manager.logger.log("Unbind from service.");
                    // The connection is cleared only after unbindService has used it.
                    manager.context.unbindService(manager.connection);
                    manager.bound = false;
                    manager.service = null;
                    manager.connection = null;
                }
                manager.onUnbound();
                return;
            default:
                // Assumes the held service is set; the death recipient is unlinked before the
                // service reference is dropped.
                ServiceConnectionManager linkedManager = (ServiceConnectionManager) ((ObjectHolder) target).value;
                linkedManager.logger.log("unlinkToDeath");
                linkedManager.service.asBinder().unlinkToDeath(linkedManager.deathRecipient, 0);
                linkedManager.service = null;
                linkedManager.bound = false;
                return;
        }
    }
}
