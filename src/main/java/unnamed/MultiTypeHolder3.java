package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.Set;

/**
 * Holds three values for one of several owners; kind tells which owner built it, and each owner
 * casts first, second and third to its own types (views of a binding, an install-referrer
 * context/client/provider triple, an input-content uri set ...).
 */
public final class MultiTypeHolder3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiTypeHolder3(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Codec-controller role: first holds the registered codecs and second the platform loudness
     * controller. A codec that was never registered is left alone.
     */
    public void unregisterCodec(MediaCodec codec) {
        if (first instanceof Set && ((Set) first).remove(codec) && second instanceof LoudnessCodecController) {
            ((LoudnessCodecController) second).removeMediaCodec(codec);
        }
    }
}
