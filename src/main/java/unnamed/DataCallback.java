package unnamed;

/** Takes the SEI payloads of a video stream (caption data) with the time they belong to. */
public interface DataCallback {
    void onData(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray seiBuffer);

    void onSeiData(long presentationTimeUs, ParsableByteArray seiBuffer);
}
