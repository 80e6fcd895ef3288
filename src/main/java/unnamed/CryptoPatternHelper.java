package unnamed;

import android.media.MediaCodec;

/**
 * The encryption pattern of a CryptoInfo (API 24+): how many blocks are encrypted and how many
 * left clear in each repeating run.
 */
public final class CryptoPatternHelper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;
    public final int kind;

    public CryptoPatternHelper(MediaCodec.CryptoInfo cryptoInfo, int kind) {
        this.cryptoInfo = cryptoInfo;
        this.kind = kind;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
