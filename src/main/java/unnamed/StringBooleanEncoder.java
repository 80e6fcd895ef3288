package unnamed;

import java.io.IOException;

/** Writes a String (kind 0) or a Boolean (any other kind) as a plain value. */
public final class StringBooleanEncoder implements ObjectEncoder {
    public final int kind;

    public StringBooleanEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ValueEncoderContext valueContext = (ValueEncoderContext) context;
        if (kind == 0) {
            valueContext.add((String) value);
        } else {
            valueContext.add(((Boolean) value).booleanValue());
        }
    }
}
