/*
 * Serialises a stack-frame record by adding its pc, symbol, file, offset and importance to an
 * encoder context, each under its own named field descriptor. The shared INSTANCE and all five
 * descriptors are created once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ObjectEncoder {
    public static final StackFrameEncoder INSTANCE;
    public static final FieldDescriptor FILE_DESCRIPTOR;
    public static final FieldDescriptor IMPORTANCE_DESCRIPTOR;
    public static final FieldDescriptor OFFSET_DESCRIPTOR;
    public static final FieldDescriptor PC_DESCRIPTOR;
    public static final FieldDescriptor SYMBOL_DESCRIPTOR;

    static {
        INSTANCE = new StackFrameEncoder();
        PC_DESCRIPTOR = FieldDescriptor.of("pc");
        SYMBOL_DESCRIPTOR = FieldDescriptor.of("symbol");
        FILE_DESCRIPTOR = FieldDescriptor.of("file");
        OFFSET_DESCRIPTOR = FieldDescriptor.of("offset");
        IMPORTANCE_DESCRIPTOR = FieldDescriptor.of("importance");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The frame is declared as FrameInfoHolder but read through FrameInfoRecord casts. Any
        // holder that is not a FrameInfoRecord throws ClassCastException here.
        FrameInfoHolder frame = (FrameInfoHolder) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(PC_DESCRIPTOR, ((FrameInfoRecord) frame).pc);
        context.add(SYMBOL_DESCRIPTOR, ((FrameInfoRecord) frame).symbol);
        context.add(FILE_DESCRIPTOR, ((FrameInfoRecord) frame).file);
        context.add(OFFSET_DESCRIPTOR, ((FrameInfoRecord) frame).offset);
        context.add(IMPORTANCE_DESCRIPTOR, ((FrameInfoRecord) frame).importance);
    }
}
