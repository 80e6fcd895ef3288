package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The events an ad phase's view has been sent, in order. */
public final class PhaseEvents {
    public final List<EventName> sent = new ArrayList<>();

    public void dispatch(EventName event) {
        sent.add(event);
    }
}
