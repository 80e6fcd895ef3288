/*
 * Decodes a DVB application information section into Metadata holding one AppInfoTable per
 * application that has both a URL and a URL extension. A first byte other than 0x74 yields null.
 * Otherwise a bit reader walks fixed-width header fields and skips the common descriptors. It then
 * loops over applications, and over the descriptors within each, using byte-length bounds to seek
 * past anything it does not read. If no application qualifies, the result is null.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Parser for DVB application information sections. */
public final class DvbAppInfoParser extends SimpleMetadataDecoder {
    static final int TABLE_ID = 0x74;

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        if (buffer.get() != TABLE_ID) {
            return null;
        }
        byte[] sectionData = buffer.array();
        BitReader sectionReader =
                new BitReader(sectionData, buffer.limit(), 4, false, false);
        sectionReader.skipBits(12);
        int sectionLength = sectionReader.readBits(12);

        // Subtracting 4 keeps the last four bytes of the section out of the application loop. For
        // example, an aligned position of 3 with sectionLength 40 makes the loop stop before byte
        // 39.
        int sectionDataEnd = sectionReader.getAlignedPosition() + sectionLength - 4;
        sectionReader.skipBits(44);
        // The 12-bit length read here is a byte count, and the descriptors it covers are skipped
        // unread.
        sectionReader.skipAlignedBytes(sectionReader.readBits(12));
        sectionReader.skipBits(16);

        List<AppInfoTable> applications = new ArrayList<>();
        while (sectionReader.getAlignedPosition() < sectionDataEnd) {
            sectionReader.skipBits(48);
            int appControlCode = sectionReader.readBits(8);
            sectionReader.skipBits(4);
            int transportProtocolLabel = sectionReader.readBits(12);
            // The 12-bit value stored in transportProtocolLabel is used as the byte length of this
            // application's descriptor loop, so applicationEnd bounds the inner while.
            int applicationEnd = sectionReader.getAlignedPosition() + transportProtocolLabel;

            // Reset for each application, so a URL from one application is never joined with an
            // extension from another.
            String url = null;
            String urlExtension = null;
            while (sectionReader.getAlignedPosition() < applicationEnd) {
                int descriptorTag = sectionReader.readBits(8);
                int descriptorLength = sectionReader.readBits(8);
                int descriptorEnd = sectionReader.getAlignedPosition() + descriptorLength;

                if (descriptorTag == 2) {
                    int baseUrlProtocolId = sectionReader.readBits(16);
                    sectionReader.skipBits(8);
                    // Only protocol id 3 has its URL read; other ids leave url unchanged, and the
                    // seek below skips the descriptor body.
                    if (baseUrlProtocolId == 3) {
                        while (sectionReader.getAlignedPosition() < descriptorEnd) {
                            int nameLength = sectionReader.readBits(8);
                            byte[] nameBytes = new byte[nameLength];
                            sectionReader.readBytes(nameLength, nameBytes);
                            // Each pass overwrites url, so when one descriptor holds several names
                            // the last one wins.
                            url = new String(nameBytes, StandardCharsets.US_ASCII);
                            // Skip additional headers.
                            int numAdditionalHeaders = sectionReader.readBits(8);
                            for (int i = 0; i < numAdditionalHeaders; i++) {
                                int headerLength = sectionReader.readBits(8);
                                sectionReader.skipAlignedBytes(headerLength);
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    byte[] extensionBytes = new byte[descriptorLength];
                    sectionReader.readBytes(descriptorLength, extensionBytes);
                    urlExtension = new String(extensionBytes, StandardCharsets.US_ASCII);
                }
                // Seeking to the declared end keeps the reader in place even when a branch read
                // less than descriptorLength, or nothing at all for other tags.
                sectionReader.seekToBit(8 * descriptorEnd);
            }

            // Likewise resets to the application's declared end, whatever the descriptor loop
            // consumed.
            sectionReader.seekToBit(8 * applicationEnd);
            // An application missing either part is dropped; otherwise the URL and extension are
            // joined by plain concatenation.
            if (url != null && urlExtension != null) {
                applications.add(new AppInfoTable(appControlCode, url.concat(urlExtension)));
            }
        }
        return !applications.isEmpty() ? new Metadata(applications) : null;
    }
}
