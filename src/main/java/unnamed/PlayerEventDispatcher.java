/*
 * Delivers one player event, fixed at construction, to each Player.Listener it is invoked with.
 * The values come from a PlayerStateInfo. An instance binds one state object and one event type,
 * so invoking it across several listeners gives each the same values. Types 0 to 8 map to specific
 * callbacks; any other value sends the stored error to onPlayerError.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class PlayerEventDispatcher implements ValueCallback {
   public final int eventType;
   public final PlayerStateInfo player;

   public PlayerEventDispatcher(PlayerStateInfo player, int eventType) {
      this.eventType = eventType;
      this.player = player;
   }

   @Override
   public final void invoke(Object event) {
      int eventType = this.eventType;
      PlayerStateInfo player = this.player;
      // The argument must be a Player.Listener, or this cast throws ClassCastException.
      Player.Listener listener = (Player.Listener) event;
      switch (eventType) {
         case 0:
            listener.onTracksChanged(((TrackSelectorResult) player.trackSelectorResult).tracks);
            break;
         case 1:
            // Both the older onLoadingChanged and onIsLoadingChanged are called, so listeners
            // overriding either one get the change.
            listener.onLoadingChanged(player.isLoading);
            listener.onIsLoadingChanged(player.isLoading);
            break;
         case 2:
            // Type 2 uses the combined older callback; types 3 and 4 use the separate ones.
            listener.onPlayerStateChanged(player.playWhenReady, player.playbackState);
            break;
         case 3:
            listener.onPlaybackStateChanged(player.playbackState);
            break;
         case 4:
            listener.onPlayWhenReadyChanged(player.playWhenReady, player.playWhenReadyChangeReason);
            break;
         case 5:
            listener.onPlaybackSuppressionReasonChanged(player.playbackSuppressionReason);
            break;
         case 6:
            // The value comes from the isPlaying() method, not from a stored field.
            listener.onIsPlayingChanged(player.isPlaying());
            break;
         case 7:
            listener.onPlaybackParametersChanged((PlaybackParameters) player.playbackParameters);
            break;
         case 8:
            listener.onPlayerErrorChanged((PlaybackException) player.playbackError);
            break;
         default:
            // Types 8 and up both use playbackError: type 8 as a change, the rest as an error
            // report.
            listener.onPlayerError((PlaybackException) player.playbackError);
      }

   }
}
