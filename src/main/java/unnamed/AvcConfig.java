/*
 * Parses an AVC decoder configuration record into the data a decoder needs: the SPS and PPS NAL
 * units, the byte size of sample length prefixes and, from the first SPS, picture size, pixel
 * aspect ratio and a codec string. Each parameter set is copied behind the 4-byte START_CODE
 * before it is stored in initializationData. Reading past the end of truncated input is reported
 * as a ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.container.NalUnitUtil;

import java.util.ArrayList;

public final class AvcConfig {

    public final ArrayList initializationData;
    /**
     * Byte size of each NAL unit length prefix in samples; after parsing it is 1, 2 or 4.
     */
    public final int nalUnitLengthFieldLength;
    public final float pixelAspectRatio;
    public final String codecs;
    public final int width;
    public final int height;

    public AvcConfig( ArrayList data,  int nalUnitLengthFieldLength,  int width,  int height, float pixelAspectHeight, String codecs) {
        super();
        this.initializationData = data;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectHeight;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableByteArray buffer) throws ParserException {
        byte[] startCode = ComposeUtils.START_CODE;
        try {
            // Skips the version, profile, compatibility and level bytes.
            buffer.skipBytes(4);
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 3) + 1;
            // The low two bits hold the size minus one, so bits 11 give 4 and bits 10 give 3; a
            // size of 3 is rejected and propagates as IllegalStateException, not ParserException.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList<>();
            // Only the low five bits count SPS entries.
            int sequenceSetCount = buffer.readUnsignedByte() & 0x1f;
            for (int j = 0; j < sequenceSetCount; j++) {
                // Each entry is a 16-bit length followed by the NAL unit body; the offset is read
                // before skipping so the body can be copied from the backing array.
                int length = buffer.readUnsignedShort();
                int offset = buffer.position;
                buffer.skipBytes(length);
                byte[] source = buffer.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            // The PPS count uses the whole byte.
            int pictureSetCount = buffer.readUnsignedByte();
            for (int j = 0; j < pictureSetCount; j++) {
                int length = buffer.readUnsignedShort();
                int offset = buffer.position;
                buffer.skipBytes(length);
                byte[] source = buffer.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            float pixelAspectRatio;
            String codecs;
            int width;
            int height;
            // Without an SPS there is nothing to read the size from, so width and height are -1,
            // the ratio is 1 and codecs is null.
            if (sequenceSetCount > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                byte[] spsData = (byte[]) initializationData.get(0);
                NalUnitUtil.SpsData spsInfo = NalUnitUtil.parseSpsNalUnit(spsData, nalUnitLengthFieldLength, sps.length);
                width = spsInfo.width;
                height = spsInfo.height;
                pixelAspectRatio = spsInfo.pixelWidthHeightRatio;
                // Profile, constraint flags and level are written as two hex digits each: profile
                // 100, flags 0 and level 31 give avc1.64001F.
                codecs = String.format("avc1.%02X%02X%02X", spsInfo.profileIdc, spsInfo.constraintsFlagsAndReservedZero2Bits, spsInfo.levelIdc);
            } else {
                pixelAspectRatio = 1.0F;
                codecs = null;
                width = -1;
                height = -1;
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
