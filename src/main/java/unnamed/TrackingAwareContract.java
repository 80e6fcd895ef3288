package unnamed;

public interface TrackingAwareContract extends SettingsSource, ChannelReceiver {
   /**
    * An interface constant, so it is implicitly public, static and final.
    */
   ChannelConfig DEFAULT_CONFIG = ChannelConfig.instance;
}
