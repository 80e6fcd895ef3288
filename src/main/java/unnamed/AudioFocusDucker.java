/*
 * Reacts to audio focus changes for the controller's player. A transient loss that allows ducking
 * (-3) lowers the volume to a fifth, or pauses when the attributes' content type is 1. A transient
 * loss (-2) or a permanent loss (-1) pauses the player and records whether a later gain should
 * resume it. A gain (1) either resumes a player in state 1 or restores the volume saved before
 * ducking. Shared fields are read and written under the controller's lock, and the player's state
 * under its stateLock, while player calls run outside those locks.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media.AudioAttributesCompat;

public final class AudioFocusDucker implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Volume before the last duck, and the value it was ducked to; both are written together under
     * the controller's lock and compared when focus returns.
     */
    public float originalVolume;
    public float duckedVolume;
    public final AudioFocusController controller;

    public AudioFocusDucker(AudioFocusController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        boolean shouldDuck = true;
        switch(focusChange) {
            case -3: {
                Object object = this.controller.lock;
                synchronized(object) {
                    AudioAttributesCompat audioAttribute = this.controller.audioAttributes;
                    // With no audio attributes set, the duck request is ignored and the volume
                    // stays as it is.
                    if(audioAttribute == null) {
                        return;
                    }
                    if(audioAttribute.getContentType() == 1) {
                        shouldDuck = false;
                    }
                }

                // Speech content is paused instead of being played at lower volume.
                if(!shouldDuck) {
                    this.controller.player.pause();
                    return;
                }

                float currentVolume = this.controller.player.getVolume();
                // The player is ducked to 20% of its current level, so 0.5 becomes 0.1.
                float targetVolume = currentVolume * 0.2f;
                synchronized(this.controller.lock) {
                    this.originalVolume = currentVolume;
                    this.duckedVolume = targetVolume;
                }

                this.controller.player.setVolume(targetVolume);
                return;
            }
            case -2: {
                this.controller.player.pause();
                synchronized(this.controller.lock) {
                    // Set so that a later gain while in playerState 1 calls play again.
                    this.controller.resumeOnFocusGain = true;
                }

                return;
            }
            case -1: {
                this.controller.player.pause();
                synchronized(this.controller.lock) {
                    // A permanent loss clears the flag, so a later gain leaves the player paused.
                    this.controller.resumeOnFocusGain = false;
                }

                return;
            }
            case 1: {
                FocusablePlayer player = this.controller.player;
                int currentState;
                synchronized(player.stateLock) {
                    currentState = player.playerState;
                }
                // In playerState 1, play resumes only when resumeOnFocusGain is true, which case
                // -2 sets and case -1 clears.
                if(currentState == 1) {
                    Object lockObject = this.controller.lock;
                    synchronized(lockObject) {
                        if(!this.controller.resumeOnFocusGain) {
                            return;
                        }
                    }

                    this.controller.player.play();
                    return;
                }

                float currentVolume = this.controller.player.getVolume();
                float restoreVolume;
                synchronized(this.controller.lock) {
                    // The saved volume is restored only if the current volume still equals the
                    // ducked value exactly, so a change made after ducking is kept. For example,
                    // after ducking 0.5 to 0.1, a volume of 0.1 goes back to 0.5, but a volume of
                    // 0.3 stays.
                    if(currentVolume != this.duckedVolume) {
                        return;
                    }

                    restoreVolume = this.originalVolume;
                }

                this.controller.player.setVolume(restoreVolume);
                return;
            }
            default:
                return;
        }
    }
}
