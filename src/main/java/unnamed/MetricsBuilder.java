package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the parts of a client report while the store reads them. */
public final class MetricsBuilder {
    public final List sourceMetrics = new ArrayList();
    public Object window;
    public Object globalMetrics;
    public Object appNamespace;
}
