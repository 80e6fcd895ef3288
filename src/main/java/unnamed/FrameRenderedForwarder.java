/*
 * Listener that passes each MediaCodec frame-rendered callback, with its codec, presentation time
 * and nano time, to the owner's a method together with the stored callback.
 */
package unnamed;

import android.media.MediaCodec;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final yads.u43 owner;
    public final yads.t43 callback;


    public FrameRenderedForwarder(yads.u43 owner, yads.r53 callback, int i) {
        this.kind = i;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        int i = this.kind;
        yads.u43 owner = this.owner;
        // kind 0 treats owner as yads.tk and any other kind as yads.tx4; an owner of the other
        // type throws ClassCastException.
        switch (i) {
            case 0:
                ((yads.tk) owner).a(this.callback, mediaCodec, presentationTimeUs, nanoTime);
                break;
            default:
                ((yads.tx4) owner).a(this.callback, mediaCodec, presentationTimeUs, nanoTime);
                break;
        }
    }
}
