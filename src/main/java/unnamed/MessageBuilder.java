package unnamed;

import android.os.Message;

/**
 * A pooled holder of one handler Message (MessagePool); the pool sets the message before use.
 */
public final class MessageBuilder {
    public Message message;
}
