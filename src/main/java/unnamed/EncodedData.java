package unnamed;

/** An event payload: its bytes and the encoding they are in. */
public final class EncodedData {
    public final DataEncoding encoding;
    public final byte[] bytes;

    public EncodedData(DataEncoding encoding, byte[] bytes) {
        if (encoding == null || bytes == null) {
            throw new NullPointerException("encoding and bytes must be set");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
