package unnamed;

/** Takes the reply a ReplyDispatch posts: mode 0 gives the primary reply, every other mode the alternate one. */
public interface ReplyListener {
    void onPrimaryReply(Integer value);

    void onAlternateReply(Integer value);
}
