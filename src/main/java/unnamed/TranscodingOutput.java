package unnamed;

/**
 * The output a transport stream extractor writes through when its subtitles are to be turned into
 * cues on the way (flag bit 1 clear): it hands every track, seek map and the end of the track list
 * on to the output it wraps and keeps the subtitle parser factory for the text tracks.
 */
public final class TranscodingOutput implements ChannelContext {
    public final ChannelContext delegate;
    public final androidx.media3.extractor.text.SubtitleParser.Factory subtitleParserFactory;

    public TranscodingOutput(ChannelContext delegate, androidx.media3.extractor.text.SubtitleParser.Factory subtitleParserFactory) {
        this.delegate = delegate;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public void setFormat(SeekMapping seekMap) {
        this.delegate.setFormat(seekMap);
    }

    @Override
    public SampleOutput track(int id, int type) {
        return this.delegate.track(id, type);
    }
}
