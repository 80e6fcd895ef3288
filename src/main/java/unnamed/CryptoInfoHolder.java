/*
 * Wraps a platform MediaCodec.CryptoInfo and, on API 24 or later, a CryptoPatternHelper built
 * around that same object, with cryptoInfoV24 left null on older releases. Plain fields sit beside
 * them for subsample counts, per-subsample clear and encrypted byte counts, key, IV, mode and
 * pattern block counts. The constructor code only changes the second argument given to the helper.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final Object cryptoInfoV24;
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;

    public CryptoInfoHolder(int i) {
        switch (i) {
            case 1:
                MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo;
                // Codes 1 and the default both pass 0 to the helper; only code 2 passes 1. Below
                // API 24 no helper is made for any code.
                this.cryptoInfoV24 = Util.SDK_INT >= 24 ? new CryptoPatternHelper(cryptoInfo, 0) : null;
                break;
            case 2:
                MediaCodec.CryptoInfo cryptoInfo2 = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo2;
                this.cryptoInfoV24 = Util.SDK_INT >= 24 ? new CryptoPatternHelper(cryptoInfo2, 1) : null;
                break;
            default:
                MediaCodec.CryptoInfo cryptoInfo3 = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo3;
                this.cryptoInfoV24 = Util.SDK_INT >= 24 ? new CryptoPatternHelper(cryptoInfo3, 0) : null;
                break;
        }
    }
}
