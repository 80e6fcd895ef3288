/*
 * An immutable value describing a screen cutout: left and right safe insets plus a list of blocked
 * rectangles. equals, hashCode and toString all cover the three fields. The no-argument form gives
 * zero insets and an empty list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class StatusBarCutout {
    /**
     * Stored by reference. hashCode calls its hashCode directly, so it needs a non-null list.
     */
    public final List blockedRects;
    public final int safeInsetLeft;
    public final int safeInsetRight;

    public StatusBarCutout() { 
        this(
                0,
                0,
                EmptyList.INSTANCE
        );
    }

    public StatusBarCutout(
            int safeInsetLeft,
            int safeInsetRight,
            List blockedRects
    ) { 
        this.safeInsetLeft = safeInsetLeft;
        this.safeInsetRight = safeInsetRight;
        this.blockedRects = blockedRects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusBarCutout)) return false;
        StatusBarCutout cutout = (StatusBarCutout) other;

        if (this.safeInsetLeft != cutout.safeInsetLeft) return false;
        if (this.safeInsetRight != cutout.safeInsetRight) return false;
        // Objects.equals compares the lists element by element.
        if (!Objects.equals(this.blockedRects, cutout.blockedRects)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For insets 2 and 3 with an empty list (hash 1): 31 * (31 * 2 + 3) + 1 = 2016.
        int result = safeInsetLeft;
        result = 31 * result + safeInsetRight;
        result = 31 * result + blockedRects.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Gives text such as StatusBarCutout(safeInsetLeft=2, safeInsetRight=3, blockedRects=[]).
        sb.append("StatusBarCutout(safeInsetLeft=");
        sb.append(safeInsetLeft);
        sb.append(", safeInsetRight=");
        sb.append(safeInsetRight);
        sb.append(", blockedRects=");
        sb.append(blockedRects);
        sb.append(')');
        return sb.toString();
    }
}
