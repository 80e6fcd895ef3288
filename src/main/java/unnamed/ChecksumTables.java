package unnamed;

/**
 * The CRC-8 table (polynomial 0x07, most significant bit first) that FLAC frame headers are checked
 * with; defaultValue is the CRC's start value.
 */
public final class ChecksumTables {
    public static final int defaultValue = 0;
    public static final int[] crc8Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
            crc8Table[i] = crc;
        }
    }

    private ChecksumTables() {
    }
}
