package unnamed;

import java.util.LinkedHashMap;

/** The export's debug trace: events by component, recorded only while tracing is on (it is off). */
public final class DebugTraceLog {
    public static final LinkedHashMap<String, Object> events = new LinkedHashMap<>();

    private DebugTraceLog() {
    }
}
