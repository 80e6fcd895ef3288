/*
 * Runnable that forwards a stored Integer, which may be null, to its owner's listener: mode 0
 * calls onPrimaryReply and every other mode calls onAlternateReply.
 */
package unnamed;

public final class ReplyDispatch
        implements Runnable {

    public final int mode;

    public final ReplyOwner owner;

    public final Integer value;

    public ReplyDispatch(ReplyOwner owner, Integer value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Integer integer = this.value;
        ReplyOwner owner = this.owner;
        switch (i) {
            default:
                // The listener is read when run executes, not when the task is built, so if it has
                // become null by then the reply is dropped.
                ReplyListener alternateListener = owner.listener;
                if (alternateListener != null) {
                    alternateListener.onAlternateReply(integer);
                    return;
                }
                return;
            case 0:
                ReplyListener listener = owner.listener;
                if (listener != null) {
                    listener.onPrimaryReply(integer);
                    return;
                }
                return;
        }
    }
}
