/*
 * Encodes a batched log request as the single field logRequest, holding its event list. The shared
 * INSTANCE and its descriptor are built once.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR;

    static {
        LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        BatchedLogRequest request = (BatchedLogRequest) value;
        EncoderContext context = (EncoderContext) target;
        // The cast requires the concrete AutoBatchedLogRequest; any other BatchedLogRequest throws
        // ClassCastException.
        ArrayList events = ((AutoBatchedLogRequest) request).events;
        context.add(LOG_REQUEST_DESCRIPTOR, events);
    }
}
