package unnamed;

/** Holds the listener a ReplyDispatch reads when it runs; a null listener drops the reply. */
public final class ReplyOwner {
    public ReplyListener listener;
}
