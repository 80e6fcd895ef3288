/*
 * A value type with final fields holding a backend name, optional extra bytes and a priority,
 * compared by content in equals and hashCode. builder() starts with Priority.DEFAULT, and
 * withPriority copies the name and extras into a new instance that has the given priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String str, byte[] bArr, Priority priority) {
        this.backendName = str;
        this.extras = bArr;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        TransportContextBuilder builder = new TransportContextBuilder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // Extras are compared by content, so two null arrays are equal.
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XOR-mixed and then multiplied by the prime 1000003. Extras go through
        // Arrays.hashCode, so contents that are equal under equals give the same hash.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] bArr = this.extras;
        // Null extras print as an empty string. Otherwise they are written as Base64 with flag 2
        // (NO_WRAP), so the output has no line breaks.
        return AnchorType.appendAndBuild(new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "), bArr == null ? "" : Base64.encodeToString(bArr, 2), ")");
    }

    public final TransportContext withPriority(Priority priority) {
        TransportContextBuilder builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority is logged and returns null instead of a context.
        if (priority == null) {
            ErrorLogger.logError("Null priority");
            return null;
        }
        builder.priority = priority;
        builder.extras = this.extras;
        return builder.build();
    }
}
