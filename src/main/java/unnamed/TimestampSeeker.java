package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Looks, in the stream bytes from the input's position on, for where a timestamp lies (the role of
 * media3's BinarySearchSeeker.TimestampSeeker); a binary search seek asks it step by step and tells
 * it when the seek is over.
 */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    default void onSeekFinished() {
    }
}
