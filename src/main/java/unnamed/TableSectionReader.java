/*
 * Gathers the sections of one stream out of transport-stream packet payloads, carrying a partly
 * read section across calls to consume in sectionData, bytesRead and totalSectionLength. A packet
 * whose flags have bit 0 set begins with a pointer byte giving where a new section starts. Each
 * complete section goes to the reader once, less its 4-byte CRC when it has one. seek makes the
 * reader skip everything up to the next packet that starts a unit.
 */
package unnamed;

import androidx.media3.common.util.Util;

/**
 * Reads the PSI sections (PAT, PMT ...) of one PID out of transport stream payloads: gathers each
 * section across packets, checks its CRC when it has one and hands the section body to the reader.
 */
public final class TableSectionReader implements PacketPayloadReader {
    private static final int SECTION_HEADER_LENGTH = 3;
    private static final int DEFAULT_SECTION_BUFFER_LENGTH = 32;
    /**
     * The 12-bit length field allows at most 4095 bytes; with the 3 header bytes that is 4098, so
     * the buffer never grows past this.
     */
    private static final int MAX_SECTION_LENGTH = 4098;

    public final ThemeEventHandler reader;
    public final ParsableByteArray sectionData = new ParsableByteArray(DEFAULT_SECTION_BUFFER_LENGTH);
    public int totalSectionLength;
    public int bytesRead;
    public boolean sectionSyntaxIndicator;
    public boolean waitingForPayloadStart = true;

    public TableSectionReader(ThemeEventHandler reader) {
        this.reader = reader;
    }

    @Override
    public void seek() {
        waitingForPayloadStart = true;
    }

    @Override
    public void consume(int flags, ParsableByteArray data) {
        boolean payloadUnitStart = (flags & 1) != 0;
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int payloadStartOffset = data.readUnsignedByte();
            // The pointer counts from the byte just after itself.
            payloadStartPosition = data.position + payloadStartOffset;
        }
        if (waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            // Resuming at the pointed position drops the tail of any section left over from before
            // the start.
            waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < SECTION_HEADER_LENGTH) {
                if (bytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    // This only peeks: stepping back keeps the table id as the first header byte.
                    data.setPosition(data.position - 1);
                    // 0xFF marks stuffing: the rest of the packet holds no section.
                    if (tableId == 0xFF) {
                        waitingForPayloadStart = true;
                        return;
                    }
                }
                int headerBytesToRead = Math.min(data.bytesLeft(), SECTION_HEADER_LENGTH - bytesRead);
                data.readBytes(sectionData.data, bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;
                if (bytesRead == SECTION_HEADER_LENGTH) {
                    sectionData.reset(SECTION_HEADER_LENGTH);
                    sectionData.skipBytes(1);
                    int secondHeaderByte = sectionData.readUnsignedByte();
                    int thirdHeaderByte = sectionData.readUnsignedByte();
                    sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    // Example: second byte 0xB0 and third byte 0x0D set the syntax indicator and
                    // give (0 << 8 | 13) + 3 = 16 bytes.
                    totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + SECTION_HEADER_LENGTH;
                    if (sectionData.capacity() < totalSectionLength) {
                        // The whole section is kept, so the buffer grows to hold it.
                        byte[] bytes = sectionData.data;
                        // Example: a 32-byte buffer and a 100-byte section give max(100, 64) =
                        // 100. The header is copied because reset swaps in a new array.
                        sectionData.reset(Math.min(MAX_SECTION_LENGTH, Math.max(totalSectionLength, bytes.length * 2)));
                        System.arraycopy(bytes, 0, sectionData.data, 0, SECTION_HEADER_LENGTH);
                    }
                }
            } else {
                // A body may span packets; bytesRead carries the count into the next call.
                int bodyBytesToRead = Math.min(data.bytesLeft(), totalSectionLength - bytesRead);
                data.readBytes(sectionData.data, bytesRead, bodyBytesToRead);
                bytesRead += bodyBytesToRead;
                if (bytesRead == totalSectionLength) {
                    if (sectionSyntaxIndicator) {
                        // A section whose CRC doesn't check out is dropped.
                        if (Util.crc32(sectionData.data, 0, totalSectionLength, 0xFFFFFFFF) != 0) {
                            waitingForPayloadStart = true;
                            return;
                        }
                        sectionData.reset(sectionData.data, totalSectionLength - 4);
                    } else {
                        sectionData.reset(sectionData.data, totalSectionLength);
                    }
                    reader.handleError(sectionData);
                    // Back at 0, the next byte of this payload is read as the start of another
                    // section.
                    bytesRead = 0;
                }
            }
        }
    }
}
