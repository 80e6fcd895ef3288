package unnamed;

import android.content.Context;
import android.util.Log;

/** Owns one video player: SwitchRunnable3 creates it (case 4) and sets its source (case 11); failures come back through onError. */
public final class VideoPlayerController {
    public final Context context;
    public PlayerSurface surface;
    public BasePlayer player;
    public PlayerError2 lastError;

    public VideoPlayerController(Context context) {
        this.context = context;
    }

    public void onError(PlayerError2 error) {
        lastError = error;
        Log.w("VideoPlayerController", "player error " + error.getCode() + ": " + error);
    }
}
