package unnamed;

import java.io.IOException;

/**
 * Reads a JSON document one token at a time. peek answers the next token's kind; 1 is the start
 * of an array.
 */
public abstract class JsonTokenReader {
    public abstract int peek() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract void skipValue() throws IOException;
}
