package unnamed;

/** Receives what an extractor finds: one output per track, the seek map, and the end of the track list. */
public interface ChannelContext {
    /** An output for extractors that have none yet; using it is an error. */
    ChannelContext PLACEHOLDER = new ChannelContext() {
        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFormat(SeekMapping seekMap) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SampleOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }
    };

    void endTracks();

    void setFormat(SeekMapping seekMap);

    SampleOutput track(int id, int type);
}
