/*
 * Immutable value for one pointer input event: id, uptime, two positions, down state, pointer
 * type, an enter/exit flag, earlier samples and a scroll delta. equals, hashCode and toString all
 * cover the same nine fields, so two events are equal only when every field matches.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean down;
    public final ArrayList historical;
    public final boolean issuesEnterExit;
    public final long pointerId;
    public final long position;
    public final long positionOnScreen;
    public final long scrollDelta;
    public final int type;
    public final long uptime;

    /**
     * The argument order differs from the field order: positionOnScreen comes before position, and
     * type sits between down and issuesEnterExit. Both positions are longs, so swapping them goes
     * unnoticed by the types.
     */
    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, int type, boolean issuesEnterExit, ArrayList historical, long scrollDelta) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.type = type;
        this.issuesEnterExit = issuesEnterExit;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        // The position and scroll fields are compared through OffsetFormatter.areEqual. historical uses
        // list equals, so element order matters.
        return this.pointerId == pointerInputEventData.pointerId && this.uptime == pointerInputEventData.uptime && Intrinsics.areEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) && Intrinsics.areEqual(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && this.type == pointerInputEventData.type && this.issuesEnterExit == pointerInputEventData.issuesEnterExit && this.historical.equals(pointerInputEventData.historical) && Intrinsics.areEqual(this.scrollDelta, pointerInputEventData.scrollDelta);
    }

    public final int hashCode() {
        // Fields are folded in the same order that equals lists them, each step scaling by 31,
        // with the booleans adding 1 or 0. scrollDelta is added last, without scaling.
        int f = DrawableTints.addLongHash(Long.hashCode(this.pointerId) * 31, 31, this.uptime);
        return Long.hashCode(this.scrollDelta) + ((this.historical.hashCode() + ((HashUtils.hashInt(this.type, (DrawableTints.addLongHash(DrawableTints.addLongHash(f, 31, this.positionOnScreen), 31, this.position) + (this.down ? 1 : 0)) * 31, 31) + (this.issuesEnterExit ? 1 : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        // The id is wrapped in PointerKey so that it prints through that type's toString.
        sb.append((Object) new PointerKey(this.pointerId));
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        // Positions and the scroll delta print through OffsetFormatter.format rather than as raw
        // long values.
        sb.append((Object) OffsetFormatter.format(this.positionOnScreen));
        sb.append(", position=");
        sb.append((Object) OffsetFormatter.format(this.position));
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", type=");
        // Prints Touch for 1, Mouse for 2, Stylus for 3 and Eraser for 4; any other value, such as
        // 0, prints Unknown.
        int i = this.type;
        String str = "Unknown";
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        str = "Eraser";
                    }
                } else {
                    str = "Stylus";
                }
            } else {
                str = "Mouse";
            }
        } else {
            str = "Touch";
        }
        sb.append((Object) str);
        sb.append(", issuesEnterExit=");
        sb.append(this.issuesEnterExit);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append((Object) OffsetFormatter.format(this.scrollDelta));
        sb.append(')');
        return sb.toString();
    }
}
