package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes of a finished load, handed to a parser. */
public class LoadInput extends FilterInputStream {
    public LoadInput(InputStream in) {
        super(in);
    }
}
