/*
 * Keeps an ordered list of strings, duplicates included, and converts it to and from protobuf
 * bytes as repeated field 1; Builder copies the instance before edits once it was built.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The stored form of a string set preference: message StringSet { repeated string strings = 1; }. */
public final class StringSetProto {
    private final List<String> strings = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void addAllStrings(StringSetProto proto, Iterable<?> values) {
        for (Object value : values) {
            // Each value is cast to String, so a non-string element throws ClassCastException.
            proto.strings.add((String) value);
        }
    }

    public List<String> getStrings() {
        // A read-only view: later adds to this instance show through it.
        return Collections.unmodifiableList(strings);
    }

    public void writeTo(CodedOutput output) throws IOException {
        for (String value : strings) {
            output.writeStringField(1, value);
        }
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput output = new CodedOutput(bytes, 256);
        try {
            writeTo(output);
            // Flushed before bytes.toByteArray() reads the stream.
            output.flushBuffer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static StringSetProto parse(ProtoReader reader) throws ProtoParseException {
        StringSetProto proto = new StringSetProto();
        while (!reader.isAtEnd()) {
            int tag = (int) reader.readVarint();
            // Tag 10 reads as field 1 (10 >>> 3) with wire type 2 (10 & 7), length-delimited, so a
            // string is added; other fields are skipped by their wire type.
            if (tag >>> 3 == 1 && (tag & 7) == CodedOutput.WIRETYPE_LENGTH_DELIMITED) {
                proto.strings.add(reader.readString());
            } else {
                reader.skipField(tag & 7);
            }
        }
        return proto;
    }

    /** Changes go to instance; copyOnWrite starts a fresh copy once the previous one was built. */
    public static final class Builder {
        public StringSetProto instance = new StringSetProto();
        private boolean built;

        /**
         * Call before changing instance: once build has handed instance out, edits go to a copy so
         * the built message stays as it was.
         */
        public void copyOnWrite() {
            if (built) {
                StringSetProto copy = new StringSetProto();
                copy.strings.addAll(instance.strings);
                instance = copy;
                built = false;
            }
        }

        public StringSetProto build() {
            built = true;
            return instance;
        }
    }
}
