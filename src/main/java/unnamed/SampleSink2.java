/*
 * Receives media samples: read or appended payload bytes, a format, and per-sample timing, flags
 * and encryption metadata.
 */
package unnamed;

public interface SampleSink2 {
    public int readData(ByteReader reader, int length, boolean allowEndOfInput);
    public void setFormat(MediaFormat2 format);
    public void writeSampleMetadata(long timeUs, int flags, int position, int size, ByteBlobKey encryption);
    public void appendData(int length, ParsableByteArray input);
}
