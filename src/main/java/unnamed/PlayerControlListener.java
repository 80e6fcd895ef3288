/*
 * One listener object that a PlayerControlView uses for player events, button clicks and popup
 * dismissal. Player event flags are mapped to the view's refresh methods, so only the affected
 * controls are redrawn. Clicks are matched against the view's buttons and turned into calls on the
 * player, which is cast to ExoPlayerImpl. The settings-style buttons instead open a popup with
 * their own adapter and remove the hide callbacks. Dismissing that popup resets the callbacks
 * again when needToHideBars is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlListener implements PlayerListener2, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlView controller;

    public PlayerControlListener(PlayerControlView playerControlView) {
        this.controller = playerControlView;
    }

    @Override // unnamed.PlayerListener2
    public final void onPlaylistMetadataChanged(PlayerEvents playerEvents) {
        // flagSet.flags.get tests a single event flag; containsAny is used where any one of
        // several flags should trigger the refresh.
        FlagSet flagSet = playerEvents.flagSet;
        // The checks are independent rather than else-if, so one event batch can trigger several
        // refreshes, run in the order written.
        boolean playbackChanged = playerEvents.containsAny(4, 5);
        PlayerControlView playerControlView = this.controller;
        if (playbackChanged) {
            playerControlView.updatePlayPauseButton();
        }
        if (playerEvents.containsAny(4, 5, 7)) {
            playerControlView.updateProgress();
        }
        if (flagSet.flags.get(8)) {
            playerControlView.updateRepeatModeButton();
        }
        if (flagSet.flags.get(9)) {
            playerControlView.updateShuffleButton();
        }
        if (playerEvents.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            playerControlView.updateNavigation();
        }
        if (playerEvents.containsAny(11, 0)) {
            playerControlView.updateTimeline();
        }
        if (flagSet.flags.get(12)) {
            playerControlView.updatePlaybackSpeedList();
        }
        if (flagSet.flags.get(2)) {
            playerControlView.updateTrackLists();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlDispatcher controlDispatcher;
        FragmentHostV2 fragmentHostV2;
        PlayerControlView playerControlView = this.controller;
        ImageView imageView = playerControlView.subtitleButton;
        View view2 = playerControlView.audioTrackButton;
        View view3 = playerControlView.playbackSpeedButton;
        View view4 = playerControlView.settingsButton;
        controlDispatcher = playerControlView.controlDispatcher;
        fragmentHostV2 = playerControlView.player;
        // Clicks do nothing while no player is attached; every branch below assumes a non-null
        // player.
        if (fragmentHostV2 != null) {
            controlDispatcher.resetHideCallbacks();
            // Buttons are compared by reference one after another, and the first match returns; a
            // view that matches none of them changes nothing beyond the hide-callback reset.
            if (this.controller.nextButton == view) {
                ((ExoPlayerImpl) fragmentHostV2).seekToNext();
                return;
            }
            if (this.controller.previousButton == view) {
                ((ExoPlayerImpl) fragmentHostV2).seekToPrevious();
                return;
            }
            PlayerControlView playerControlView2 = this.controller;
            if (playerControlView2.fastForwardButton == view) {
                // Fast forward is skipped when the playback state is 4, while rewind below runs
                // without a state check.
                if (((ExoPlayerImpl) fragmentHostV2).getPlaybackState() != 4) {
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) fragmentHostV2;
                    exoPlayerImpl.verifyThread();
                    exoPlayerImpl.seekBy(exoPlayerImpl.seekForwardIncrement);
                    return;
                }
                return;
            }
            if (playerControlView2.rewindButton == view) {
                ExoPlayerImpl exoPlayerImpl2 = (ExoPlayerImpl) fragmentHostV2;
                exoPlayerImpl2.verifyThread();
                // The back increment is negated so that seekBy moves backward; an increment of
                // 5000 becomes seekBy(-5000).
                exoPlayerImpl2.seekBy(-exoPlayerImpl2.seekBackIncrement);
                return;
            }
            if (playerControlView2.playPauseButton == view) {
                ExoPlayerImpl exoPlayerImpl3 = (ExoPlayerImpl) fragmentHostV2;
                int p = exoPlayerImpl3.getPlaybackState();
                // Pauses only when the state is neither 1 nor 4 and playWhenReady is set.
                // Otherwise it plays: state 1 calls prepare first, and state 4 seeks within the
                // current item first.
                if (p != 1 && p != 4 && exoPlayerImpl3.getPlayWhenReady()) {
                    exoPlayerImpl3.setPlayWhenReady(false);
                    return;
                } else {
                    int state = exoPlayerImpl3.getPlaybackState();
                    if (state == 1) {
                        exoPlayerImpl3.prepare();
                    } else if (state == 4) {
                        int h = exoPlayerImpl3.getCurrentMediaItemIndex();
                        exoPlayerImpl3.verifyThread();
                        exoPlayerImpl3.seekTo(-9223372036854775807L, h, false);
                    }
                    exoPlayerImpl3.setPlayWhenReady(true);
                    return;
                }
            }
            if (playerControlView2.repeatToggleButton == view) {
                ExoPlayerImpl exoPlayerImpl4 = (ExoPlayerImpl) fragmentHostV2;
                exoPlayerImpl4.verifyThread();
                // Tries modes (i+1)%3 and then (i+2)%3 and keeps the first allowed one. Mode 0 is
                // always allowed, while modes 1 and 2 need their bit set in repeatToggleModes. For
                // example, with current 0 and mask 2, mode 1 is skipped and 2 is chosen; from 2,
                // mode 0 is taken at once. If neither candidate qualifies, the mode stays as it
                // was.
                int i = exoPlayerImpl4.repeatMode;
                int i2 = playerControlView2.repeatToggleModes;
                for (int i3 = 1; i3 <= 2; i3++) {
                    int i4 = (i + i3) % 3;
                    if (i4 != 0) {
                        if (i4 != 1) {
                            if (i4 == 2 && (i2 & 2) != 0) {
                                i = 2;
                                break;
                            }
                        } else {
                            if ((i2 & 1) != 0) {
                                i = 1;
                                break;
                            }
                        }
                    } else {
                        i = 0;
                        break;
                    }
                }
                exoPlayerImpl4.setRepeatMode(i);
                return;
            }
            if (playerControlView2.shuffleButton == view) {
                ExoPlayerImpl exoPlayerImpl5 = (ExoPlayerImpl) fragmentHostV2;
                exoPlayerImpl5.verifyThread();
                // z is the negation of the current flag, so the inequality check below always
                // passes here, and the toggle always takes effect.
                boolean z = !exoPlayerImpl5.shuffleModeEnabled;
                MraidBridgeController mraidBridgeController = exoPlayerImpl5.listeners;
                exoPlayerImpl5.verifyThread();
                if (exoPlayerImpl5.shuffleModeEnabled != z) {
                    exoPlayerImpl5.shuffleModeEnabled = z;
                    MessagePool messagePool = exoPlayerImpl5.internalPlayer.messagePool;
                    messagePool.getClass();
                    MessageBuilder messageBuilder = MessagePool.obtain();
                    // The new shuffle flag goes to the internal player's handler as arg1, 1 or 0,
                    // in a message with what 12.
                    messageBuilder.message = messagePool.handler.obtainMessage(12, z ? 1 : 0, 0);
                    messageBuilder.send();
                    // The listener event is queued before updateAvailableCommands runs, and
                    // flushTasks delivers the queue only after that refresh.
                    mraidBridgeController.enqueueTask(9, new EventListenerData(z, 3));
                    exoPlayerImpl5.updateAvailableCommands();
                    mraidBridgeController.flushTasks();
                    return;
                }
                return;
            }
            if (view4 == view) {
                // The hide callbacks are removed while a settings popup is shown; onDismiss resets
                // them when needToHideBars is set.
                controlDispatcher.removeHideCallbacks();
                PlayerControlView playerControlView3 = this.controller;
                playerControlView3.displaySettingsWindow(playerControlView3.settingsAdapter, view4);
                return;
            }
            // The speed, audio-track and subtitle buttons repeat the settings pattern, each with
            // its own adapter and anchored to itself.
            if (view3 == view) {
                controlDispatcher.removeHideCallbacks();
                PlayerControlView playerControlView4 = this.controller;
                playerControlView4.displaySettingsWindow(playerControlView4.playbackSpeedAdapter, view3);
            } else if (view2 == view) {
                controlDispatcher.removeHideCallbacks();
                PlayerControlView playerControlView5 = this.controller;
                playerControlView5.displaySettingsWindow(playerControlView5.audioTrackAdapter, view2);
            } else if (imageView == view) {
                controlDispatcher.removeHideCallbacks();
                PlayerControlView playerControlView6 = this.controller;
                playerControlView6.displaySettingsWindow(playerControlView6.textTrackAdapter, imageView);
            }
        }
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ControlDispatcher controlDispatcher;
        PlayerControlView playerControlView = this.controller;
        if (playerControlView.needToHideBars) {
            controlDispatcher = playerControlView.controlDispatcher;
            controlDispatcher.resetHideCallbacks();
        }
    }
}
