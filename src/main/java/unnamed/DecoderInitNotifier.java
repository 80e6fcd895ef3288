/*
 * Runnable that tells a RendererEventDispatcher's listener that a decoder has finished
 * initializing, passing the decoder name and the two long values given at construction.
 */
package unnamed;

public final class DecoderInitNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public final String decoderName;
    public final long initializedAt;
    public final long initDuration;


    public DecoderInitNotifier(Object target, String decoderName, long initializedAt, long initDuration, int i) {
        this.kind = i;
        this.target = target;
        this.decoderName = decoderName;
        this.initializedAt = initializedAt;
        this.initDuration = initDuration;
    }


    @Override
    public final void run() {
        int i = this.kind;
        RendererEventDispatcher dispatcher = (RendererEventDispatcher) this.target;
        long duration = this.initDuration;
        // kind 0 reports an audio decoder and every other kind a video decoder; a target that is
        // not a RendererEventDispatcher makes the cast above throw ClassCastException.
        switch (i) {
            case 0:
                dispatcher.listener.onAudioDecoderInitialized(this.decoderName, this.initializedAt, duration);
                break;
            default:
                dispatcher.listener.onVideoDecoderInitialized(this.decoderName, this.initializedAt, duration);
                break;
        }
    }
}
