// A stand-in for BidMachine's io.bidmachine.protobuf.rendering.RenderingTaskPermission message (not the real
// library): only the members the app calls. Messages encode with the protobuf wire format.
package io.bidmachine.protobuf.rendering;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Assembles a permission message from an optional request and response and encodes each present
 * part as a length-delimited field through Rendering's writers.
 */
public final class RenderingTaskPermission {

    private final Request request;
    private final Response response;

    private RenderingTaskPermission(Builder builder) {
        this.request = builder.request;
        this.response = builder.response;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Request getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (request != null) {
            Rendering.writeBytes(out, 1, request.toByteArray());
        }
        if (response != null) {
            Rendering.writeBytes(out, 2, response.toByteArray());
        }
        return out.toByteArray();
    }

    public static final class Builder {
        private Request request;
        private Response response;

        public Builder setRequest(Request.Builder request) {
            this.request = request.build();
            return this;
        }

        /**
         * Generated protobuf builders throw NullPointerException on a null message; this stub
         * stores null, so toByteArray omits field 1.
         */
        public Builder setRequest(Request request) {
            this.request = request;
            return this;
        }

        public Builder setResponse(Response response) {
            this.response = response;
            return this;
        }

        public RenderingTaskPermission build() {
            return new RenderingTaskPermission(this);
        }
    }

    public static final class Request {
        private final Rendering.Phase.Event.EventName eventName;
        private final String eventSource;
        private final String eventValue;
        private final List<Rendering.Phase.Event.Task> eventTasks;

        private Request(Builder builder) {
            this.eventName = builder.eventName;
            this.eventSource = builder.eventSource;
            this.eventValue = builder.eventValue;
            this.eventTasks = Collections.unmodifiableList(new ArrayList<>(builder.eventTasks));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public List<Rendering.Phase.Event.Task> getEventTasksList() {
            return eventTasks;
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Rendering.writeEnum(out, 1, eventName);
            Rendering.writeString(out, 2, eventSource);
            for (Rendering.Phase.Event.Task task : eventTasks) {
                Rendering.writeBytes(out, 3, task.toByteArray());
            }
            Rendering.writeString(out, 4, eventValue);
            return out.toByteArray();
        }

        public static final class Builder {
            private Rendering.Phase.Event.EventName eventName;
            private String eventSource;
            private String eventValue;
            private final List<Rendering.Phase.Event.Task> eventTasks = new ArrayList<>();

            public Builder setEventName(Rendering.Phase.Event.EventName eventName) {
                this.eventName = eventName;
                return this;
            }

            /**
             * Generated builders reject a null string with NullPointerException; this stub keeps
             * it.
             */
            public Builder setEventSource(String eventSource) {
                this.eventSource = eventSource;
                return this;
            }

            public Builder setEventValue(String eventValue) {
                this.eventValue = eventValue;
                return this;
            }

            /**
             * Null elements are added here, whereas protobuf's addAll throws NullPointerException
             * on them.
             */
            public Builder addAllEventTasks(Iterable<? extends Rendering.Phase.Event.Task> tasks) {
                for (Rendering.Phase.Event.Task task : tasks) {
                    eventTasks.add(task);
                }
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response {
        private final List<Rendering.Phase.Event.Task> eventTasks;

        public Response(List<Rendering.Phase.Event.Task> eventTasks) {
            this.eventTasks = Collections.unmodifiableList(new ArrayList<>(eventTasks));
        }

        public List<Rendering.Phase.Event.Task> getEventTasksList() {
            return eventTasks;
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Rendering.Phase.Event.Task task : eventTasks) {
                Rendering.writeBytes(out, 1, task.toByteArray());
            }
            return out.toByteArray();
        }
    }
}
