/*
 * Runs one of several decode loops, or a task, on its own thread. The kind picks the branch, and
 * the target must be of the type that branch casts to, or run throws ClassCastException.
 */
package unnamed;

public final class DecoderThread extends Thread {
    public final int kind;
    public final Object target;

    public DecoderThread(Object obj, int i) {
        // Threads built with this constructor carry a fixed name, which shows in thread dumps. The
        // task constructor below keeps the default thread name.
        super("ExoPlayer:SimpleDecoder");
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DecoderLoop decoderLoop = (DecoderLoop) obj;
                try {
                    // Keeps decoding until the step returns false. All the work happens in the
                    // loop condition, so the body is empty.
                    while (decoderLoop.decodeStep()) {
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the loop and is handed to ErrorUtils instead of
                    // propagating out of run.
                    ErrorUtils.onInterrupted(e);
                }
                return;
            case 1:
                BufferedDecoder bufferedDecoder = (BufferedDecoder) obj;
                try {
                    while (bufferedDecoder.decodeNext()) {
                    }
                } catch (InterruptedException e) {
                    ErrorUtils.onInterrupted(e);
                }
                return;
            case 2:
                BufferedDecoder bufferedDecoder2 = (BufferedDecoder) obj;
                try {
                    while (bufferedDecoder2.decodeNext()) {
                    }
                } catch (InterruptedException e) {
                    ErrorUtils.onInterrupted(e);
                }
                return;
            default:
                ((com.moloco.sdk.acm.services.d) obj).invoke();
                return;
        }
    }

    public DecoderThread(com.moloco.sdk.acm.services.d task) {
        super();
        // Sets kind to 3 so run takes the default branch and invokes the task.
        this.kind = 3;
        this.target = task;
    }
}
