package unnamed;

/**
 * Describes one message type's layout (MessageInfoFactory, CacheEntryKey).
 */
public interface MessageInfo {
}
