/*
 * Turns Android audio focus change codes into a focus state stored on the shared
 * AudioFocusController, then acts on that state through the player's commands. A permanent loss
 * applies a volume change and pauses the controller, a gain or a transient loss each apply their
 * own volume change, and a duckable loss acts only through the volume multiplier. The multiplier
 * is 0.2 while ducking and 1.0 otherwise, and the player's volume is refreshed only when the
 * multiplier actually changes.
 */
package unnamed;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController manager;

    public AudioFocusListener(AudioFocusController audioFocusController) {
        this.manager = audioFocusController;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        float f;
        AudioFocusController audioFocusController = this.manager;
        PlayerHolder playerHolder = (PlayerHolder) audioFocusController.playerHolder;
        // Maps the platform codes (-3 duckable transient loss, -2 transient loss, -1 permanent
        // loss, 1 gain) onto the controller's state values; 0 and any other code are logged and
        // return before the state or volume is touched.
        switch (i) {
            case -3:
                audioFocusController.focusState = 3;
                break;
            case -2:
                audioFocusController.focusState = 2;
                break;
            case -1:
                audioFocusController.focusState = -1;
                break;
            case 0:
            default:
                Log.w("AudioFocusManager", "Unknown focus change type: " + i);
                return;
            case 1:
                audioFocusController.focusState = 1;
                break;
        }
        // State 3 (ducking) takes no action here; it is handled only by the multiplier check that
        // follows.
        switch (audioFocusController.focusState) {
            case -1:
                PlayerCommands playerCommands = playerHolder.commands;
                playerCommands.applyVolumeChange(-1, playerCommands.currentVolume());
                audioFocusController.setPaused(true);
                break;
            case 0:
                break;
            case 1:
                PlayerCommands playerCommands2 = playerHolder.commands;
                playerCommands2.applyVolumeChange(1, playerCommands2.currentVolume());
                break;
            case 2:
                PlayerCommands playerCommands3 = playerHolder.commands;
                playerCommands3.applyVolumeChange(0, playerCommands3.currentVolume());
                break;
            case 3:
                break;
            default:
                CoroutineErrors.reportError(MessageBuilder.build(38, audioFocusController.focusState, "Unknown audio focus state: "));
                return;
        }
        // Example: a -3 change stores state 3, so the multiplier becomes 0.2; a later gain stores
        // state 1, brings it back to 1.0 and causes one refresh.
        if (audioFocusController.focusState == 3) {
            f = 0.2f;
        } else {
            f = 1.0f;
        }
        // Skipping equal values avoids a redundant refresh, for example on two gains in a row.
        if (audioFocusController.volumeMultiplier != f) {
            audioFocusController.volumeMultiplier = f;
            playerHolder.commands.refreshVolume();
        }
    }
}
