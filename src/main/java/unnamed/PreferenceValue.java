/*
 * Holds one preference value as a tagged union: valueCase says which kind is set, and value holds
 * it boxed. The static setters and parse set both fields together. Each typed getter returns its
 * field's default (false, 0, "", or an empty set) when another case is set. writeTo and
 * toByteArray encode only the field that is set, in protobuf wire format. parse reads the fields
 * in order, so when several value fields appear, the last one wins. Builder edits one instance and
 * starts a copy after build.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The stored form of one preference value: message Value { oneof value { bool boolean = 1;
 * float float = 2; int32 integer = 3; int64 long = 4; string string = 5; StringSet string_set = 6;
 * double double = 7; } }. getValueCase gives the set case as ordinal + 1 in the order boolean,
 * float, integer, long, string, string set, double, not set.
 */
public final class PreferenceValue {
    public static final int CASE_BOOLEAN = 1;
    public static final int CASE_FLOAT = 2;
    public static final int CASE_INTEGER = 3;
    public static final int CASE_LONG = 4;
    public static final int CASE_STRING = 5;
    public static final int CASE_STRING_SET = 6;
    public static final int CASE_DOUBLE = 7;
    public static final int CASE_NOT_SET = 8;

    /**
     * A new value has no field set, so writeTo writes nothing and toByteArray gives zero bytes.
     */
    private int valueCase = CASE_NOT_SET;
    private Object value;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getValueCase() {
        return valueCase;
    }

    public boolean getBoolean() {
        // The && short-circuits, so the Boolean cast runs only when the case is boolean.
        return valueCase == CASE_BOOLEAN && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == CASE_FLOAT ? (Float) value : 0f;
    }

    public double getDouble() {
        return valueCase == CASE_DOUBLE ? (Double) value : 0d;
    }

    public int getInteger() {
        return valueCase == CASE_INTEGER ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == CASE_LONG ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == CASE_STRING ? (String) value : "";
    }

    public StringSetProto getStringSet() {
        // When the case is not a string set, each call makes a new empty StringSetProto; none is
        // shared.
        return valueCase == CASE_STRING_SET ? (StringSetProto) value : new StringSetProto();
    }

    public static void setBoolean(PreferenceValue proto, boolean value) {
        proto.set(CASE_BOOLEAN, value);
    }

    public static void setFloat(PreferenceValue proto, float value) {
        proto.set(CASE_FLOAT, value);
    }

    public static void setDouble(PreferenceValue proto, double value) {
        proto.set(CASE_DOUBLE, value);
    }

    public static void setInteger(PreferenceValue proto, int value) {
        proto.set(CASE_INTEGER, value);
    }

    public static void setLong(PreferenceValue proto, long value) {
        proto.set(CASE_LONG, value);
    }

    public static void setString(PreferenceValue proto, String value) {
        proto.set(CASE_STRING, value);
    }

    public static void setStringSet(PreferenceValue proto, StringSetProto.Builder value) {
        proto.set(CASE_STRING_SET, value.build());
    }

    /**
     * Setting one case replaces whichever case was set before, so only one field is ever held.
     */
    private void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    public void writeTo(CodedOutput output) throws IOException {
        switch (valueCase) {
            case CASE_BOOLEAN:
                output.writeTag(1, CodedOutput.WIRETYPE_VARINT);
                // A boolean is written as a varint of 0 or 1.
                output.writeVarint((Boolean) value ? 1 : 0);
                break;
            case CASE_FLOAT:
                output.writeTag(2, CodedOutput.WIRETYPE_FIXED32);
                // A float is written as its raw 32 IEEE bits in 4 fixed bytes; for example, 1.0f
                // becomes 0x3F800000.
                output.writeFixed32(Float.floatToRawIntBits((Float) value));
                break;
            case CASE_INTEGER:
                output.writeTag(3, CodedOutput.WIRETYPE_VARINT);
                output.writeVarint((Integer) value);
                break;
            case CASE_LONG:
                output.writeTag(4, CodedOutput.WIRETYPE_VARINT);
                output.writeVarint((Long) value);
                break;
            case CASE_STRING:
                output.writeStringField(5, (String) value);
                break;
            case CASE_STRING_SET:
                // The string set is encoded as its own message and nested under field 6 with a
                // length prefix.
                output.writeBytesField(6, ((StringSetProto) value).toByteArray());
                break;
            case CASE_DOUBLE:
                output.writeTag(7, CodedOutput.WIRETYPE_FIXED64);
                output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                break;
            // CASE_NOT_SET writes nothing.
            default:
                break;
        }
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // flushBuffer runs before bytes.toByteArray() so that all written bytes have reached the
        // stream.
        CodedOutput output = new CodedOutput(bytes, 64);
        try {
            writeTo(output);
            output.flushBuffer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static PreferenceValue parse(ProtoReader reader) throws ProtoParseException {
        PreferenceValue proto = new PreferenceValue();
        while (!reader.isAtEnd()) {
            // The field number is tag >>> 3. The wire type, in the low 3 bits, is used only to
            // skip unknown fields.
            int tag = (int) reader.readVarint();
            int wireType = tag & 7;
            switch (tag >>> 3) {
                case 1:
                    // Any non-zero varint reads as true.
                    proto.set(CASE_BOOLEAN, reader.readVarint() != 0);
                    break;
                case 2:
                    proto.set(CASE_FLOAT, Float.intBitsToFloat(reader.readFixed32()));
                    break;
                case 3:
                    // The int32 is read as a varint and narrowed with (int), which keeps its low
                    // 32 bits.
                    proto.set(CASE_INTEGER, (int) reader.readVarint());
                    break;
                case 4:
                    proto.set(CASE_LONG, reader.readVarint());
                    break;
                case 5:
                    proto.set(CASE_STRING, reader.readString());
                    break;
                case 6:
                    // readLengthDelimited gives a reader bounded to the nested set's bytes.
                    proto.set(CASE_STRING_SET, StringSetProto.parse(reader.readLengthDelimited()));
                    break;
                case 7:
                    proto.set(CASE_DOUBLE, Double.longBitsToDouble(reader.readFixed64()));
                    break;
                default:
                    // Unknown field numbers are skipped by wire type and leave the current case
                    // unchanged.
                    reader.skipField(wireType);
                    break;
            }
        }
        return proto;
    }

    /** Changes go to instance; copyOnWrite starts a fresh copy once the previous one was built. */
    public static final class Builder {
        public PreferenceValue instance = new PreferenceValue();
        private boolean built;

        /**
         * The copy keeps the same case and shares the same value object, so a StringSetProto is
         * shared and not duplicated.
         */
        public void copyOnWrite() {
            if (built) {
                PreferenceValue copy = new PreferenceValue();
                copy.set(instance.valueCase, instance.value);
                instance = copy;
                built = false;
            }
        }

        /**
         * Returns the instance itself, and marks it so that the next copyOnWrite works on a copy.
         */
        public PreferenceValue build() {
            built = true;
            return instance;
        }
    }
}
