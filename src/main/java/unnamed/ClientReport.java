package unnamed;

import java.util.List;

/** What the event store reports about itself: the window, dropped events per source, storage, namespace. */
public final class ClientReport {
    public final ReportWindow window;
    public final List sourceMetrics;
    public final GlobalUsage globalMetrics;
    public final String appNamespace;

    public ClientReport(ReportWindow window, List sourceMetrics, GlobalUsage globalMetrics, String appNamespace) {
        this.window = window;
        this.sourceMetrics = sourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
