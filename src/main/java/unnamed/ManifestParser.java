package unnamed;

import android.net.Uri;
import java.io.IOException;

/** Parses a loaded manifest. */
public interface ManifestParser {
    Object parse(Uri uri, LoadInput input) throws IOException;
}
