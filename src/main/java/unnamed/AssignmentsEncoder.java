/*
 * Serializes an assignments holder by writing the holder's assignments list into the encoder
 * context under the single "assignments" field descriptor; the shared INSTANCE keeps no state.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor assignmentsField = FieldDescriptor.of("assignments");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((EncoderContext) context).add(assignmentsField, ((AssignmentsHolderImpl) (AssignmentsHolder) value).assignments);
    }
}
