package unnamed;

import java.util.List;

/** Receives a list once it is ready. */
public interface ListReceiver {
    void receive(List list);
}
