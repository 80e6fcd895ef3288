package unnamed;

import android.view.Surface;

/** The surface a video is shown on; binding gives it to a player's output. */
public final class PlayerSurface {
    public final Surface surface;

    public PlayerSurface(Surface surface) {
        this.surface = surface;
    }

    public void bind(BasePlayer.Output output) {
        output.setSurface(surface);
    }
}
