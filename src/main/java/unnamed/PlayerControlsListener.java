/*
 * A single listener that ties a PlayerControls view to its player. onEvents refreshes only the
 * parts of the controls touched by the reported events. onClick turns button presses into player
 * commands, and onDismiss restarts the auto-hide timer after a popup closes. Every click first
 * resets the hide timer; the four popup buttons then cancel it, so the controls stay up while a
 * popup is open.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements PlayerEventsListener, View.OnClickListener, PopupWindow.OnDismissListener {
  public final PlayerControls controls;

  @Override
  public final void onEvents(PlayerEvents playerEvents) {
    // Event 13 appears in every check below, so it refreshes all eight parts; other events refresh
    // only the parts whose lists name them.
    if (playerEvents.hasAny(4, 5, 13)) {
      controls.updatePlayPauseButton();
    }
    if (playerEvents.hasAny(4, 5, 7, 13)) {
      controls.updateProgress();
    }
    if (playerEvents.hasAny(8, 13)) {
      controls.updateRepeatModeButton();
    }
    if (playerEvents.hasAny(9, 13)) {
      controls.updateShuffleButton();
    }
    if (playerEvents.hasAny(8, 9, 11, 0, 16, 17, 13)) {
      controls.updateNavigation();
    }
    if (playerEvents.hasAny(11, 0, 13)) {
      controls.updateTimeline();
    }
    if (playerEvents.hasAny(12, 13)) {
      controls.updatePlaybackSpeed();
    }
    if (playerEvents.hasAny(2, 13)) {
      controls.updateTrackLists();
    }
  }

  @Override
  public final void onClick(View v) {
    PlayerControls playerControls = controls;
    ImageView imageView = playerControls.subtitleButton;
    View view = playerControls.audioTrackButton;
    View view2 = playerControls.speedButton;
    View view3 = playerControls.settingsButton;
    ControlsTimeoutManager timeoutManager = playerControls.timeoutManager;
    FragmentHost fragmentHost = playerControls.player;
    // Without a player no click is handled, not even the popup buttons.
    if (fragmentHost != null) {
      timeoutManager.resetHideTimer();
      if (playerControls.nextButton == v) {
        ScreenState player = (ScreenState) fragmentHost;
        if (player.isCommandAvailable(9)) {
          player.seekToNext();
          return;
        }
      } else if (playerControls.previousButton == v) {
        ScreenState player = (ScreenState) fragmentHost;
        if (player.isCommandAvailable(7)) {
          player.seekToPrevious();
          return;
        }
      } else if (playerControls.fastForwardButton == v) {
        ScreenState player = (ScreenState) fragmentHost;
        // Fast forward is ignored when the playback state is 4 or the command is unavailable.
        if (player.getPlaybackState() != 4 && player.isCommandAvailable(12)) {
          player.verifyApplicationThread();
          // Example: position 50000 plus an increment of 15000 gives 65000. With duration 60000 it
          // is clamped to 60000; with the unset-duration sentinel it stays 65000.
          long increment = player.seekForwardIncrementMs;
          long position = player.getCurrentPosition() + increment;
          long duration = player.getDuration();
          // clamp to the known duration and never below zero
          player.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L), player.getCurrentMediaItemIndex(), false);
          return;
        }
      } else if (playerControls.rewindButton == v) {
        ScreenState player = (ScreenState) fragmentHost;
        if (player.isCommandAvailable(11)) {
          player.verifyApplicationThread();
          // The negated increment reuses the fast-forward formula. Example: position 3000 with a
          // back increment of 5000 gives -2000, which the max with 0 turns into 0.
          long increment = -player.seekBackIncrementMs;
          long position = player.getCurrentPosition() + increment;
          long duration = player.getDuration();
          player.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L), player.getCurrentMediaItemIndex(), false);
          return;
        }
      } else if (playerControls.playPauseButton == v) {
        // When the play button is showing, the press goes to handlePlayButtonAction; otherwise it
        // pauses by clearing playWhenReady.
        if (MediaUtils2.shouldShowPlayButton(fragmentHost, playerControls.showPlayButtonIfSuppressed)) {
          MediaUtils2.handlePlayButtonAction(fragmentHost);
          return;
        }
        ScreenState player = (ScreenState) fragmentHost;
        if (player.isCommandAvailable(1)) {
          player.setPlayWhenReady(false);
          return;
        }
      } else if (playerControls.repeatButton == v) {
        ScreenState player = (ScreenState) fragmentHost;
        if (player.isCommandAvailable(15)) {
          player.verifyApplicationThread();
          int repeatMode = player.repeatMode;
          int toggleModes = playerControls.repeatToggleModes;
          // pick the next repeat mode allowed by the toggle mask
          for (int offset = 1; offset <= 2; offset++) {
            // Mode 0 is always accepted; mode 1 needs bit 1 and mode 2 needs bit 2 of the mask.
            // Example: from mode 0 with mask 2, candidate 1 is rejected and 2 is taken. From mode
            // 0 with mask 0, both candidates fail and the mode stays 0.
            int candidate = (repeatMode + offset) % 3;
            if (candidate == 0 || (candidate != 1 ? candidate == 2 && (toggleModes & 2) != 0 : (toggleModes & 1) != 0)) {
              repeatMode = candidate;
              break;
            }
          }
          player.setRepeatMode(repeatMode);
          return;
        }
      } else if (playerControls.shuffleButton == v) {
        ScreenState player = (ScreenState) fragmentHost;
        if (player.isCommandAvailable(14)) {
          player.verifyApplicationThread();
          // shuffle is 1 when shuffle is currently off, so each press flips it.
          int shuffle = !player.shuffleModeEnabled ? 1 : 0;
          SettingsState listeners = player.listeners;
          player.verifyApplicationThread();
          if ((player.shuffleModeEnabled ? 1 : 0) != shuffle) {
            player.shuffleModeEnabled = shuffle != 0;
            // The new value goes to the internal player as message 12 with the flag in arg1.
            // Listeners then get event 9, available commands are recomputed, and the events are
            // flushed.
            HandlerWrapper wrapper = player.internalPlayer.handler;
            HandlerMessage message = HandlerWrapper.obtainHolder();
            message.message = wrapper.handler.obtainMessage(12, shuffle, 0);
            message.sendToTarget();
            listeners.queueEvent(9, new EventListenerData(shuffle != 0, 4));
            player.updateAvailableCommands();
            listeners.flushEvents();
            return;
          }
        }
      } else {
        if (view3 == v) {
          // The hide timer is stopped while the settings popup is up; onDismiss may restart it.
          timeoutManager.cancelHideTimer();
          playerControls.showSettingsWindow(playerControls.settingsAdapter, view3);
          return;
        }
        if (view2 == v) {
          timeoutManager.cancelHideTimer();
          playerControls.showSettingsWindow(playerControls.speedAdapter, view2);
          return;
        }
        if (view == v) {
          timeoutManager.cancelHideTimer();
          playerControls.showSettingsWindow(playerControls.audioTrackAdapter, view);
          return;
        }
        if (imageView == v) {
          timeoutManager.cancelHideTimer();
          playerControls.showSettingsWindow(playerControls.subtitleAdapter, imageView);
        }
      }
    }
  }

  @Override
  public final void onDismiss() {
    // Only controls with hideOnDismiss set restart the timer when a popup closes.
    if (controls.hideOnDismiss) {
      controls.timeoutManager.resetHideTimer();
    }
  }

  public PlayerControlsListener(PlayerControls playerControls) {
    this.controls = playerControls;
  }
}
