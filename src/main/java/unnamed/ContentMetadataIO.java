/*
 * Stores metadata as a map of names to byte arrays on data streams: an int count, then for each
 * entry a modified UTF-8 name, an int length and the raw bytes. readFrom reads exactly what
 * writeTo writes, so the two must change together.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes a cache entry's metadata as stored in the cache index: the entry count, then
 * each name with its value's length and bytes.
 */
public final class ContentMetadataIO {
    /**
     * This is 10 MiB, 10,485,760 bytes; a length up to and including it is read.
     */
    private static final int MAX_VALUE_LENGTH = 10 * 1024 * 1024;

    private ContentMetadataIO() {
    }

    public static ExtraData readFrom(DataInputStream input) throws IOException {
        int size = input.readInt();
        HashMap map = new HashMap();
        for (int i = 0; i < size; i++) {
            String name = input.readUTF();
            int length = input.readInt();
            // The length is checked before the array is made, so a bad length gives an IOException
            // instead of a huge or negative allocation.
            if (length < 0 || length > MAX_VALUE_LENGTH) {
                throw new IOException("Invalid value size: " + length);
            }
            byte[] value = new byte[length];
            input.readFully(value);
            map.put(name, value);
        }
        return new ExtraData(map);
    }

    public static void writeTo(ExtraData metadata, DataOutputStream output) throws IOException {
        Set<Map.Entry> entries = metadata.entries.entrySet();
        output.writeInt(entries.size());
        for (Map.Entry entry : entries) {
            output.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            output.writeInt(value.length);
            output.write(value);
        }
    }
}
