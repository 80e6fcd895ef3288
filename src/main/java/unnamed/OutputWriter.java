package unnamed;

/** Where a message writes its serialized form (AbstractMessage.writeTo); callers only hand it on. */
public interface OutputWriter {
}
