package unnamed;

/**
 * The player an audio focus handler ducks, pauses and resumes (AudioFocusDucker). playerState is
 * read and written under stateLock.
 */
public abstract class FocusablePlayer {
    public final Object stateLock = new Object();
    public int playerState;

    public abstract void play();

    public abstract void pause();

    public abstract float getVolume();

    public abstract void setVolume(float volume);
}
