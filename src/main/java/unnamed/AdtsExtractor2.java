package unnamed;

/**
 * The ADTS (AAC) extractor among the extractors that read through ExtractorInputSourceAlt. It
 * recognises ADTS input (an optional ID3 tag, then the 12-bit sync word 0xFFF); this set of
 * extractors holds no ADTS frame reader, so reading ends at once and no track is output.
 */
public final class AdtsExtractor2 implements StreamExtractor {
    public final int flags;
    public ChannelContext output = ChannelContext.PLACEHOLDER;

    public AdtsExtractor2(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(ExtractorInputSourceAlt input) {
        byte[] header = new byte[10];
        int start = 0;
        // Skips any ID3 tags ("ID3", version, flags, then a 28-bit syncsafe size).
        while (true) {
            if (!input.peekFully(header, 0, 10, true)) {
                return false;
            }
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                break;
            }
            int size = ((header[6] & 0x7F) << 21) | ((header[7] & 0x7F) << 14) | ((header[8] & 0x7F) << 7) | (header[9] & 0x7F);
            start += 10 + size;
            input.advancePeekPosition(size);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(start);
        if (!input.peekFully(header, 0, 2, true)) {
            return false;
        }
        return (header[0] & 0xFF) == 0xFF && (header[1] & 0xF6) == 0xF0;
    }

    @Override
    public void init(ChannelContext output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInputSourceAlt input, SeekPosition seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
