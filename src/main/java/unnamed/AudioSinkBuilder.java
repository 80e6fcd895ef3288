package unnamed;

import android.content.Context;

/**
 * The settings the audio output is built from: its processing chain and where it learns the
 * device's capabilities; built marks a builder already used (a builder builds once).
 */
public final class AudioSinkBuilder {
    public final Context context;
    public final int flags;
    public boolean built;
    public Object processorChain;
    public Object capabilities;

    public AudioSinkBuilder(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }
}
