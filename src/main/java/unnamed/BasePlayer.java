package unnamed;

import android.net.Uri;
import android.view.Surface;
import java.util.concurrent.atomic.AtomicBoolean;

/** A video player behind VideoPlayerController: a source, prepare, and an output a PlayerSurface draws into. */
public abstract class BasePlayer {
    /** Where a player draws its frames. */
    public interface Output {
        void setSurface(Surface surface);
    }

    public final AtomicBoolean released = new AtomicBoolean(false);
    public PlayerControllerLink listener;
    public Uri sourceUri;

    public abstract Output getOutput();

    public abstract void setSource(Uri uri) throws Exception;

    public abstract void prepare() throws Exception;
}
