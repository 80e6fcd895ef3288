package unnamed;

import android.graphics.Path;

/** A drawing path as the UI toolkit holds it: the platform Path it draws with. */
public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }
}
