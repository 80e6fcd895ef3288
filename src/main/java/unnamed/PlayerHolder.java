package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** The surface a video texture gives, shared by the players listed; each swap hands them the new surface. */
public final class PlayerHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerSurfaceListener> listeners = new CopyOnWriteArrayList<>();
}
