package unnamed;

public interface StreamDecoder {
    void feed(byte[] data, int byteOffset, int byteLimit, FeedOptions endOfInput, androidx.media3.common.util.Consumer eventListener);

    default void reset() {
    }

    int remaining();

    /**
     * Feeds outBuf from offset 0 to byteCount and collects every emitted item into an immutable
     * list; codePoint is not used.
     */
    default DecodedResult decode(int codePoint, int byteCount, byte[] outBuf) {
        Builder builder = ImmutableItems.builder();
        feed(outBuf, 0, byteCount, FeedOptions.DEFAULT, new ResultCollector(builder, 0));
        return new ListDecodedResult(builder.build());
    }
}
