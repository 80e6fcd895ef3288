package unnamed;

/** One export in progress: the controller that runs it. */
public final class ExportSession {
    public final ExportController controller;

    public ExportSession(ExportController controller) {
        this.controller = controller;
    }
}
