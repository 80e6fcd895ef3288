package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** As PlayerHolder, for the players of EnginePlayer. */
public final class TextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<EngineSurfaceListener> listeners = new CopyOnWriteArrayList<>();
}
