package unnamed;

/** The message info factories a schema lookup asks in turn, first to last. */
public final class MessageInfoHolder {
    public InfoFactory[] factories;
}
