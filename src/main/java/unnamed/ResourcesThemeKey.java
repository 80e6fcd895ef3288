/*
 * Pairs a Resources object with an optional theme as a value key. Two keys are equal when both
 * parts are equal, and hashCode combines the same two parts so it agrees with equals.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        ResourcesThemeKey other = (ResourcesThemeKey)object;
        // resources is dereferenced here, so it must be non-null. theme may be null, and two null
        // themes match.
        if (!this.resources.equals(other.resources) || !Objects.equals(this.theme, other.theme)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
