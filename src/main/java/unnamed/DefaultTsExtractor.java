package unnamed;

/**
 * The transport stream extractor with its defaults, as an extractors factory hands it out: one
 * program map (mode 1), subtitles turned into cues on the way (flags 0, no subtitle parser, so
 * none), timestamps from 0.
 */
public final class DefaultTsExtractor implements StreamExtractor {
    public final TsExtractor extractor = new TsExtractor(1, 0, androidx.media3.extractor.text.SubtitleParser.Factory.UNSUPPORTED, new ConnectionRequest(0L), new PayloadReaderSource() {
    });

    @Override
    public boolean sniff(ExtractorInputSourceAlt input) {
        return this.extractor.sniff(input);
    }

    @Override
    public void init(ChannelContext output) {
        this.extractor.init(output);
    }

    @Override
    public int read(ExtractorInputSourceAlt input, SeekPosition seekPosition) throws ParserException {
        return this.extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        this.extractor.release();
    }
}
