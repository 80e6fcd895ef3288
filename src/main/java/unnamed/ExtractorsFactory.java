package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    unnamed.Extractor[] createExtractors();

    /**
     * The default ignores both arguments and returns the same extractors as createExtractors().
     */
    default unnamed.Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
