package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the notification setup dialog lists; the observed list replaces it (DispatchingObserver's kind 1). */
public final class NotificationSetupModel {
    public final List items = new ArrayList();

    public void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
    }
}
