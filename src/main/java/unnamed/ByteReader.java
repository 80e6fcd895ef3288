/*
 * Contract for reading bytes into a buffer range given by offset and length.
 */
package unnamed;

public interface ByteReader {

    int read(byte[] buffer, int offset, int length);
}
