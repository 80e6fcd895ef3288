// A stand-in for BidMachine's io.bidmachine.protobuf.rendering.Rendering message (not the real library):
// only the nested types and members the app calls. Messages encode with the protobuf wire format.
package io.bidmachine.protobuf.rendering;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Rendering {

    private static final Rendering DEFAULT_INSTANCE = new Rendering();

    public static Rendering getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        writeVarint(out, (field << 3) | wireType);
    }

    static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        writeBytes(out, field, value.getBytes(StandardCharsets.UTF_8));
    }

    static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeTag(out, field, 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    static void writeEnum(ByteArrayOutputStream out, int field, Enum<?> value) {
        if (value == null || value.ordinal() == 0) {
            return;
        }
        writeTag(out, field, 0);
        writeVarint(out, value.ordinal());
    }

    /** How an ad's resources are cached before it shows. */
    public enum CacheType {
        CACHE_TYPE_INVALID, CACHE_TYPE_FULL_LOAD, CACHE_TYPE_PARTIAL_LOAD, CACHE_TYPE_STREAM_LOAD, UNRECOGNIZED
    }

    public static final class Image {
        public enum ScaleType {
            SCALE_TYPE_UNSPECIFIED, SCALE_TYPE_FIT, SCALE_TYPE_FILL, SCALE_TYPE_CROP
        }
    }

    public static final class Phase {

        private static final Phase DEFAULT_INSTANCE = new Phase();

        public static Phase getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class ViewComponent {
            public enum ViewComponentType {
                VIEW_COMPONENT_TYPE_UNSPECIFIED
            }

            public static final class Layout {
                public static final class Constraint {
                    public enum Anchor {
                        ANCHOR_UNSPECIFIED
                    }
                }
            }
        }

        public static final class Event {

            private static final Event DEFAULT_INSTANCE = new Event();

            public static Event getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public enum EventName {
                EVENT_NAME_UNSPECIFIED, EVENT_NAME_ON_IMPRESSION, EVENT_NAME_ON_BILLABLE_IMPRESSION,
                EVENT_NAME_ON_CLICK, EVENT_NAME_ON_CLICK_RESOLVED, EVENT_NAME_ON_MUTE, EVENT_NAME_ON_UNMUTE,
                EVENT_NAME_ON_PAUSE, EVENT_NAME_ON_RESUME, EVENT_NAME_ON_SKIP, EVENT_NAME_ON_CLOSE,
                EVENT_NAME_ON_START, EVENT_NAME_ON_FIRST_QUARTILE, EVENT_NAME_ON_MIDPOINT,
                EVENT_NAME_ON_THIRD_QUARTILE, EVENT_NAME_ON_COMPLETE, EVENT_NAME_ON_PROGRESS,
                EVENT_NAME_ON_USE_CUSTOM_CLOSE, EVENT_NAME_ON_SCHEDULED, EVENT_NAME_ON_NAVIGATE,
                EVENT_NAME_ON_EXPAND, EVENT_NAME_ON_COLLAPSE
            }

            public static final class Task {

                public enum TaskName {
                    TASK_NAME_UNSPECIFIED, TASK_NAME_TRACK, TASK_NAME_OPEN, TASK_NAME_NOTIFY_OPEN, TASK_NAME_SKIP,
                    TASK_NAME_CLOSE, TASK_NAME_MUTE, TASK_NAME_UNMUTE, TASK_NAME_REPEAT, TASK_NAME_SHOW,
                    TASK_NAME_HIDE, TASK_NAME_PROGRESS, TASK_NAME_SCHEDULE, TASK_NAME_START,
                    TASK_NAME_LOCK_VISIBILITY, TASK_NAME_UNLOCK_VISIBILITY, TASK_NAME_SIMULATE_CLICK,
                    TASK_NAME_PRIVACY_SHEET, TASK_NAME_TOGGLE_STATE_GROUPS, TASK_NAME_EXPAND,
                    TASK_NAME_COLLAPSE, TASK_NAME_REQUEST_PERMISSION, TASK_NAME_REPORT_CLICK
                }

                private final TaskName name;
                private final String target;
                private final List<String> stateGroups;
                private final String value;

                private Task(Builder builder) {
                    this.name = builder.name;
                    this.target = builder.target;
                    this.stateGroups = Collections.unmodifiableList(new ArrayList<>(builder.stateGroups));
                    this.value = builder.value;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public TaskName getName() {
                    return name == null ? TaskName.TASK_NAME_UNSPECIFIED : name;
                }

                public String getTarget() {
                    return target == null ? "" : target;
                }

                public List<String> getStateGroupsList() {
                    return stateGroups;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }

                public byte[] toByteArray() {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    writeEnum(out, 1, name);
                    writeString(out, 2, target);
                    for (String group : stateGroups) {
                        // Null or empty groups are skipped here, so blank entries drop out of the
                        // bytes; protobuf writes every element of a repeated string field, empty
                        // ones included.
                        writeString(out, 3, group);
                    }
                    writeString(out, 4, value);
                    return out.toByteArray();
                }

                public static final class Builder {
                    private TaskName name;
                    private String target;
                    private final List<String> stateGroups = new ArrayList<>();
                    private String value;

                    /**
                     * Null is accepted here, and getName then gives TASK_NAME_UNSPECIFIED; the
                     * protobuf-generated setter throws NullPointerException on null.
                     */
                    public Builder setName(TaskName name) {
                        this.name = name;
                        return this;
                    }

                    /**
                     * Null is accepted here and read back as an empty string, unlike the
                     * protobuf-generated setter, which throws NullPointerException.
                     */
                    public Builder setTarget(String target) {
                        this.target = target;
                        return this;
                    }

                    /**
                     * A null iterable is ignored here and null elements are kept, where protobuf's
                     * addAll throws NullPointerException for either.
                     */
                    public Builder addAllStateGroups(Iterable<String> groups) {
                        if (groups != null) {
                            for (String group : groups) {
                                stateGroups.add(group);
                            }
                        }
                        return this;
                    }

                    public Builder setValue(String value) {
                        this.value = value;
                        return this;
                    }

                    public Task build() {
                        return new Task(this);
                    }
                }
            }
        }
    }
}
