/*
 * Parses fed bytes and emits cues through a consumer; decode collects every cue from one buffer
 * into an immutable list result.
 */
package unnamed;

import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;

import com.google.common.collect.ImmutableList;

public interface StreamDecoder {
    void feed(byte[] data, int byteOffset, int byteLimit, OutputOptions endOfInput, androidx.media3.common.util.Consumer eventListener);

    default void reset() {
    }

    int remaining();

    default Subtitle decode(int codePoint, int byteCount, byte[] outBuf) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Feeds outBuf from offset 0 to byteCount with all-cues output options.
        feed(outBuf, 0, byteCount, OutputOptions.allCues(), new CueListCollector(builder));
        return new ListDecodedResult(builder.build());
    }
}
