package unnamed;

/** Told when the ad work it waits on fails, with the player error that ended it. */
public interface ErrorCallback {
    void onError(PlayerError2 error);
}
