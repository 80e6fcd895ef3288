/*
 * Writes a ProcessInfo value into an EncoderContext as four named fields: processName, pid,
 * importance and defaultProcess. The shared instance keeps no state. The field descriptors are
 * created once when the class initializes and are reused by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {

    public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // value must be a ProcessInfo and target an EncoderContext; any other type throws
        // ClassCastException here.
        ProcessInfoHolder holder = (ProcessInfoHolder) value;
        EncoderContext encodingContext = (EncoderContext) target;
        ProcessInfo processInfo = (ProcessInfo) holder;
        // Fields are added in a fixed order, each under the name given to its descriptor.
        encodingContext.add(ProcessInfoEncoder.processNameKey, processInfo.processName);
        encodingContext.add(ProcessInfoEncoder.pidKey, processInfo.pid);
        encodingContext.add(ProcessInfoEncoder.importanceKey, processInfo.importance);
        encodingContext.add(ProcessInfoEncoder.defaultProcessKey, processInfo.defaultProcess);
    }

    public static final FieldDescriptor processNameKey;
    public static final FieldDescriptor pidKey;
    public static final FieldDescriptor importanceKey;
    public static final FieldDescriptor defaultProcessKey;
    static {
        // Static initializers run in textual order, so instance exists before these are assigned;
        // building it reads none of them.
        processNameKey = FieldDescriptor.of("processName");
        pidKey = FieldDescriptor.of("pid");
        importanceKey = FieldDescriptor.of("importance");
        defaultProcessKey = FieldDescriptor.of("defaultProcess");
    }
}
