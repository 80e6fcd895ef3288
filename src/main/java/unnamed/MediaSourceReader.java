/*
 * Feeds one input object either to a MediaExtractor or to a MediaMetadataRetriever; only
 * extraction may throw IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceReader {
  void extractFrom(MediaExtractor extractor, Object input) throws IOException;
  void retrieveFrom(MediaMetadataRetriever retriever, Object input);
}
