package unnamed;

/**
 * What a codec is created and configured from: the codec's info (CodecInfo), the MediaFormat, the
 * output Surface (null for none), the MediaCrypto (null for none) and the controller of the codec's
 * loudness, as the adapter factory casts them.
 */
public final class CodecRequest {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object codecController;

    public CodecRequest(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object codecController) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.codecController = codecController;
    }
}
