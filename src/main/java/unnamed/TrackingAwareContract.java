/*
 * A coroutine channel that can both send and receive, with a shared default ChannelConfig.
 */
package unnamed;

public interface TrackingAwareContract extends kotlinx.coroutines.channels.SendChannel, kotlinx.coroutines.channels.ReceiveChannel {
   ChannelConfig DEFAULT_CONFIG = ChannelConfig.instance;
}
