/*
 * Reads and writes the stored form of all preferences in protobuf wire format. parseFrom reads the
 * whole stream, then walks the top-level field 1 entries; each entry is a nested message with the
 * key in field 1 and the value in field 2, which PreferenceValue.parse decodes. writeTo writes
 * each entry as a length-delimited field 1, building the entry's bytes first so its length is
 * known. getPreferences gives a read-only view of the map, while mutablePreferences and
 * Builder.instance expose the live message. The LinkedHashMap keeps insertion order, so entries
 * are written in the order they were put or parsed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The stored form of all preferences: message PreferenceMap { map<string, Value> preferences = 1; }. */
public final class PreferenceMapProto {
    /**
     * A second entry with the same key replaces the first one's value through put but keeps the
     * first one's place in the order.
     */
    private final Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the map itself, not a copy, so changes made through it show in the message and in
     * any view from getPreferences.
     */
    public static Map<String, PreferenceValue> mutablePreferences(PreferenceMapProto proto) {
        return proto.preferences;
    }

    public Map<String, PreferenceValue> getPreferences() {
        return Collections.unmodifiableMap(preferences);
    }

    /** Reads a whole message from the stream; bytes that are no valid message throw ProtoParseException. */
    public static PreferenceMapProto parseFrom(InputStream input) throws IOException {
        // The whole stream is read, in 4096-byte chunks, before decoding starts, because
        // ProtoReader works over one byte array.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = input.read(chunk)) != -1) {
            bytes.write(chunk, 0, read);
        }
        byte[] data = bytes.toByteArray();
        ProtoReader reader = new ProtoReader(data, 0, data.length);
        PreferenceMapProto proto = new PreferenceMapProto();
        while (!reader.isAtEnd()) {
            // A tag is the field number shifted left by 3, joined with the wire type in the low 3
            // bits. For example, tag 10 is field 1 with wire type 2 (length-delimited), the only
            // top-level form kept; any other tag is skipped by its wire type.
            int tag = (int) reader.readVarint();
            if (tag >>> 3 != 1 || (tag & 7) != CodedOutput.WIRETYPE_LENGTH_DELIMITED) {
                reader.skipField(tag & 7);
                continue;
            }
            // The entry reader is bounded to the entry's length, so the inner loop stops at the
            // end of this entry.
            ProtoReader entry = reader.readLengthDelimited();
            String key = "";
            // When the entry has no value field, it is stored with an empty value whose case is
            // CASE_NOT_SET.
            PreferenceValue value = new PreferenceValue();
            while (!entry.isAtEnd()) {
                int entryTag = (int) entry.readVarint();
                // Tag 10 is the key (field 1), and tag 18 is the value (field 2, wire type 2);
                // other fields inside the entry are skipped.
                if (entryTag >>> 3 == 1 && (entryTag & 7) == CodedOutput.WIRETYPE_LENGTH_DELIMITED) {
                    key = entry.readString();
                } else if (entryTag >>> 3 == 2 && (entryTag & 7) == CodedOutput.WIRETYPE_LENGTH_DELIMITED) {
                    value = PreferenceValue.parse(entry.readLengthDelimited());
                } else {
                    entry.skipField(entryTag & 7);
                }
            }
            proto.preferences.put(key, value);
        }
        return proto;
    }

    /**
     * The entry is encoded into its own buffer so that writeTo can write it as one length-prefixed
     * field.
     */
    private byte[] entryBytes(String key, PreferenceValue value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput output = new CodedOutput(bytes, 256);
        output.writeStringField(1, key);
        output.writeBytesField(2, value.toByteArray());
        // This must come before bytes.toByteArray(), which only sees what has already reached the
        // stream.
        output.flushBuffer();
        return bytes.toByteArray();
    }

    public void writeTo(CodedOutput output) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            output.writeBytesField(1, entryBytes(entry.getKey(), entry.getValue()));
        }
    }

    /**
     * The size is found by encoding the whole message in memory and counting the bytes, so each
     * call costs a full serialization. An IOException becomes an IllegalStateException.
     */
    public int getSerializedSize() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput output = new CodedOutput(bytes, 4096);
        try {
            writeTo(output);
            output.flushBuffer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.size();
    }

    /** Changes go to instance; copyOnWrite starts a fresh copy once the previous one was built. */
    public static final class Builder {
        /**
         * Edits to instance made after build still show in the built message until copyOnWrite
         * runs.
         */
        public PreferenceMapProto instance = new PreferenceMapProto();
        private boolean built;

        /**
         * For example, after build() returns A, copyOnWrite makes B with A's entries, so later
         * edits go to B and A stays as built. putAll copies references, so the PreferenceValue
         * objects are shared.
         */
        public void copyOnWrite() {
            if (built) {
                PreferenceMapProto copy = new PreferenceMapProto();
                copy.preferences.putAll(instance.preferences);
                instance = copy;
                built = false;
            }
        }

        /**
         * Returns the same instance, not a copy, and marks it so that the next copyOnWrite
         * detaches.
         */
        public PreferenceMapProto build() {
            built = true;
            return instance;
        }
    }
}
