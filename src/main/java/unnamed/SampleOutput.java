/*
 * Receives a track's format, its sample bytes from an input or a byte array, and per-sample
 * metadata.
 */
package unnamed;

import androidx.media2.exoplayer.external.Format;

public interface SampleOutput {

    void setFormat(Format format);

    int readSampleData(ExtractorInputReader input, int length, boolean allowEnd);

    void appendSampleData(int length, ParsableByteArray data);

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlobKey cryptoData);
}
