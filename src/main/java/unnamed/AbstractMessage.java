/*
 * Lazily computes a message's serialized size through a schema and caches it on the message, while
 * subclasses supply their own size computation and writing.
 */
package unnamed;

import java.io.IOException;

/**
 * Base of serializable messages; caches the serialized size computed by a schema.
 */
public abstract class AbstractMessage {

    protected int memoizedHashCode = 0;
    
    /**
     * Only works on LiteMessage instances because of the cast. A memoizedSerializedSize of -1
     * means "not yet computed", and only then is the schema asked; later calls return the cached
     * value.
     */
    public final int getSerializedSize(SerializationSchema schema) {
        LiteMessage message = (LiteMessage) this;
        int memoizedSerializedSize = message.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(message);
            message.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }

    public abstract int computeSerializedSize();

    public abstract void writeTo(OutputWriter output) throws IOException;
}
