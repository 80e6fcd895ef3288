package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds an EventRecord field by field; transport name, payload and metadata are required. */
public final class EventRecordBuilder {
    public String transportName;
    public Integer code;
    public EncodedData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;

    public EventRecord build() {
        if (transportName == null || payload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties: transportName, payload or metadata");
        }
        return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, new HashMap<>(metadata));
    }

    /** Adds (or replaces) one metadata entry. */
    public EventRecordBuilder addMetadata(String name, String value) {
        if (metadata == null) {
            metadata = new HashMap<>();
        }
        metadata.put(name, value);
        return this;
    }
}
