package unnamed;

/**
 * The layout shared by ObjectMap and ObjectSet (open-addressing hash tables probed 8 slots at a
 * time). Each slot has one metadata byte: 0x80 empty, 0xFE deleted, 0xFF the end sentinel, else
 * the low 7 bits of the key's hash. The bytes sit 8 to a long, lowest byte first, and the first 7
 * are repeated after the sentinel so a group read near the end never wraps. The capacity is
 * 2^n - 1 and doubles as the probe mask.
 */
public final class ScatterDefaults {
    public static final long EMPTY = 0x80L;
    public static final long DELETED = 0xFEL;
    public static final long SENTINEL = 0xFFL;
    public static final long ALL_EMPTY = 0x8080808080808080L;
    public static final long BITMASK_LSB = 0x0101010101010101L;
    public static final long BITMASK_MSB = 0x8080808080808080L;
    public static final int GROUP_WIDTH = 8;
    public static final int CLONED_METADATA_COUNT = 7;
    public static final int DEFAULT_CAPACITY = 6;

    /** The metadata of a table with no slots: the sentinel, then empty bytes. */
    public static final long[] emptyGroup = new long[]{0x80808080808080FFL, -1L};

    private ScatterDefaults() {
    }

    public static int hash(Object key) {
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        return hash ^ hash << 16;
    }

    /** The smallest 2^n - 1 that is at least n. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** The capacity that holds n entries under the 7/8 load factor. */
    public static int unloadedCapacity(int n) {
        return n == 7 ? 8 : n + (n - 1) / 7;
    }

    /** How many entries a capacity holds before it grows. */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? DEFAULT_CAPACITY : capacity * 2 + 1;
    }

    public static long[] newMetadata(int capacity) {
        if (capacity == 0) {
            return emptyGroup;
        }
        long[] metadata = new long[((capacity + 1 + CLONED_METADATA_COUNT) + 7 & ~7) >> 3];
        java.util.Arrays.fill(metadata, ALL_EMPTY);
        writeRaw(metadata, capacity, SENTINEL);
        return metadata;
    }

    public static void writeRaw(long[] metadata, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        metadata[i] = metadata[i] & ~(0xFFL << b) | value << b;
    }

    /** Writes a slot's byte and its copy after the sentinel. */
    public static void write(long[] metadata, int capacity, int index, long value) {
        writeRaw(metadata, index, value);
        int cloneIndex = (index - CLONED_METADATA_COUNT & capacity) + (CLONED_METADATA_COUNT & capacity);
        writeRaw(metadata, cloneIndex, value);
    }

    public static long readRaw(long[] metadata, int offset) {
        return metadata[offset >> 3] >>> ((offset & 7) << 3) & 0xFFL;
    }

    /** The 8 metadata bytes starting at offset. */
    public static long group(long[] metadata, int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return metadata[i] >>> b | metadata[i + 1] << 64 - b & -((long) b) >> 63;
    }

    /** One flag bit per byte of the group that holds tag h2 (a few may be false matches). */
    public static long match(long group, int h2) {
        long x = group ^ h2 * BITMASK_LSB;
        return x - BITMASK_LSB & ~x & BITMASK_MSB;
    }

    public static long maskEmpty(long group) {
        return group & ~group << 6 & BITMASK_MSB;
    }

    public static long maskEmptyOrDeleted(long group) {
        return group & ~group << 7 & BITMASK_MSB;
    }

    /** The first empty or deleted slot on the probe path of hash1. */
    public static int findFirstAvailableSlot(long[] metadata, int capacity, int hash1) {
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long m = maskEmptyOrDeleted(group(metadata, probeOffset));
            if (m != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }
}
