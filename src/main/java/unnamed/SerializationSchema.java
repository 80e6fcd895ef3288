package unnamed;

/** Knows how a message type is laid out when serialized; gives a message's serialized size in bytes. */
public interface SerializationSchema {
    int getSerializedSize(LiteMessage message);
}
