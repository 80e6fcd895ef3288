package unnamed;

/**
 * Builds a TransportContext (the role of datatransport's TransportContext.Builder): the backend
 * name is required, the priority starts at DEFAULT and the extras may stay null.
 */
public final class TransportContextBuilder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public final TransportContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public final TransportContext build() {
        String missing = this.backendName == null ? " backendName" : "";
        if (this.priority == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportContext(this.backendName, this.extras, this.priority);
    }
}
