package unnamed;

/** A lite message: an AbstractMessage that keeps the serialized size its schema computed. */
public abstract class LiteMessage extends AbstractMessage {
    /** The cached serialized size; -1 until AbstractMessage.getSerializedSize computes it. */
    public int memoizedSerializedSize = -1;
}
