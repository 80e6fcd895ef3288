/*
 * Detects and reads single-image files in one of three container formats, chosen by an integer
 * code: 0 for AVIF, 1 for HEIF and 2 for WebP. The constructor pairs that code with a four-byte
 * scratch buffer and an ImageTrackFormat tagged with the matching MIME type. sniff checks header
 * words through peek calls, using its own branch for each code. init, read and seek pass straight
 * through to the one ImageTrackFormat, and release has nothing to free.
 */
package unnamed;

public final class ImageFormatSniffer implements ContainerExtractor {
    /**
     * The reader that does the parsing for every format code; init, read and seek all forward to
     * it.
     */
    public final ImageTrackFormat imageReader;
    /**
     * Four-byte buffer that sniff reuses for each 32-bit header word it compares; it is reset to
     * four bytes before every peek into it.
     */
    public final ByteParser scratch;
    /**
     * Format code given to the constructor; it picks the MIME type at construction and the branch
     * sniff takes.
     */
    public final int formatType;

    /**
     * Each case creates its own four-byte scratch buffer and a reader whose MIME type names the
     * format; code 0 falls to the default and so gets image/avif.
     */
    public ImageFormatSniffer(int i) {
        this.formatType = i;
        switch (i) {
            case 1:
                this.scratch = new ByteParser(4);
                this.imageReader = new ImageTrackFormat(-1, -1, "image/heif");
                return;
            case 2:
                this.scratch = new ByteParser(4);
                this.imageReader = new ImageTrackFormat(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ByteParser(4);
                this.imageReader = new ImageTrackFormat(-1, -1, "image/avif");
                return;
        }
    }

    private final void flushBuffers() {
    }

    private final void resetState() {
    }

    private final void closeStream() {
    }

    @Override // unnamed.ContainerExtractor
    public final void init(TrackOutputHostBase trackOutputHostBase) {
        // Every case hands the output host to the same reader, so the format code makes no
        // difference here.
        switch (this.formatType) {
            case 0:
                this.imageReader.init(trackOutputHostBase);
                return;
            case 1:
                this.imageReader.init(trackOutputHostBase);
                return;
            default:
                this.imageReader.init(trackOutputHostBase);
                return;
        }
    }

    @Override // unnamed.ContainerExtractor
    public final int read(ExtractorInputSourceBase extractorInputSourceBase, FetchSettingsBuilder fetchSettingsBuilder) {
        // The status returned comes straight from the reader, whatever the format code.
        switch (this.formatType) {
            case 0:
                return this.imageReader.read(extractorInputSourceBase, fetchSettingsBuilder);
            case 1:
                return this.imageReader.read(extractorInputSourceBase, fetchSettingsBuilder);
            default:
                return this.imageReader.read(extractorInputSourceBase, fetchSettingsBuilder);
        }
    }

    @Override // unnamed.ContainerExtractor
    public final void seek(long j, long j2) {
        // Both positions reach the reader unchanged for each code.
        switch (this.formatType) {
            case 0:
                this.imageReader.seek(j, j2);
                return;
            case 1:
                this.imageReader.seek(j, j2);
                return;
            default:
                this.imageReader.seek(j, j2);
                return;
        }
    }

    @Override // unnamed.ContainerExtractor
    public final boolean sniff(ExtractorInputSourceBase extractorInputSourceBase) {
        // True only when two header words both match; if the first word differs, false is returned
        // without peeking the second.
        switch (this.formatType) {
            case 0:
                ExtractorInputSource extractorInputSource = (ExtractorInputSource) extractorInputSourceBase;
                // The first four bytes, the box size, are skipped, so the box type is taken from
                // bytes 4 to 7 and the brand from bytes 8 to 11.
                extractorInputSource.advancePeekPosition(4, false);
                ByteParser parsableByteArray = this.scratch;
                parsableByteArray.reset(4);
                extractorInputSource.peekFully(parsableByteArray.data, 0, 4, false);
                // 'ftyp' box followed by the 'avif' brand
                if (parsableByteArray.readUnsignedInt() == 1718909296) {
                    // The buffer is reset before the second peek, so the next four peeked bytes
                    // fill it again and are read as a new word.
                    parsableByteArray.reset(4);
                    extractorInputSource.peekFully(parsableByteArray.data, 0, 4, false);
                    return parsableByteArray.readUnsignedInt() == 1635150182;
                }
                return false;
            case 1:
                ExtractorInputSource extractorInputSource2 = (ExtractorInputSource) extractorInputSourceBase;
                // Same layout as the AVIF case, bytes 4 to 7 then 8 to 11, but the brand compared
                // is the HEIC one.
                extractorInputSource2.advancePeekPosition(4, false);
                ByteParser parsableByteArray2 = this.scratch;
                parsableByteArray2.reset(4);
                extractorInputSource2.peekFully(parsableByteArray2.data, 0, 4, false);
                // 'ftyp' box followed by the 'heic' brand
                if (parsableByteArray2.readUnsignedInt() == 1718909296) {
                    parsableByteArray2.reset(4);
                    extractorInputSource2.peekFully(parsableByteArray2.data, 0, 4, false);
                    return parsableByteArray2.readUnsignedInt() == 1751476579;
                }
                return false;
            default:
                // WebP puts its signature first, so nothing is skipped up front: bytes 0 to 3 are
                // checked, then bytes 4 to 7 are skipped and bytes 8 to 11 are checked.
                ByteParser parsableByteArray3 = this.scratch;
                parsableByteArray3.reset(4);
                byte[] data = parsableByteArray3.data;
                ExtractorInputSource extractorInputSource3 = (ExtractorInputSource) extractorInputSourceBase;
                extractorInputSource3.peekFully(data, 0, 4, false);
                // 'RIFF' header followed by the 'WEBP' form type
                if (parsableByteArray3.readUnsignedInt() == 1380533830) {
                    extractorInputSource3.advancePeekPosition(4, false);
                    parsableByteArray3.reset(4);
                    extractorInputSource3.peekFully(parsableByteArray3.data, 0, 4, false);
                    return parsableByteArray3.readUnsignedInt() == 1464156752;
                }
                return false;
        }
    }

    @Override // unnamed.ContainerExtractor
    public final void release() {
        // No case owns anything to free, so release returns at once for every code.
        switch (this.formatType) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
