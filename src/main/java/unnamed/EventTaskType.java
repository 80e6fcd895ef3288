package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

/**
 * The type of an event task (EventTaskParams.eventTaskType), kept as an int: 0 is no type, and
 * value - 1 is the position of the rendering task name it stands for, TRACK first (the order
 * MultiRoleHolder maps task kinds to Rendering task names in).
 */
public final class EventTaskType {
    private EventTaskType() {
    }

    /** The name of the type: the name of the rendering task name it stands for. */
    public static String name(int type) {
        // values()[0] is TASK_NAME_UNSPECIFIED, so type 1 (ordinal 0) is TASK_NAME_TRACK.
        return Rendering.Phase.Event.Task.TaskName.values()[EnumOrdinals.ordinal(type) + 1].name();
    }
}
