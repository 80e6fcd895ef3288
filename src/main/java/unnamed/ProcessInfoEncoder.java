package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {

    /**
     * This instance is created before the static block below assigns the keys. That order works
     * only while the constructor does not read them.
     */
    public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // value must be a ProcessInfo, or one of these casts throws ClassCastException.
        ProcessInfoHolder holder = (ProcessInfoHolder) value;
        EncodingContext encodingContext = (EncodingContext) target;
        ProcessInfo processInfo = (ProcessInfo) holder;
        encodingContext.add(ProcessInfoEncoder.processNameKey, processInfo.processName);
        encodingContext.add(ProcessInfoEncoder.pidKey, processInfo.pid);
        encodingContext.add(ProcessInfoEncoder.importanceKey, processInfo.importance);
        encodingContext.add(ProcessInfoEncoder.defaultProcessKey, processInfo.defaultProcess);
    }

    public static final EncodedField processNameKey;
    public static final EncodedField pidKey;
    public static final EncodedField importanceKey;
    public static final EncodedField defaultProcessKey;
    static {
        // These names are the keys written to the output, so renaming one changes the encoded
        // form.
        processNameKey = EncodedField.named("processName");
        pidKey = EncodedField.named("pid");
        importanceKey = EncodedField.named("importance");
        defaultProcessKey = EncodedField.named("defaultProcess");
    }
}
