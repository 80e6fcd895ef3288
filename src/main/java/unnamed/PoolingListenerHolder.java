package unnamed;

import java.util.ArrayList;

/**
 * The pooling-container listeners of one view, kept as a view tag (MediaUtilsExtra.getPoolingContainerHolder).
 */
public final class PoolingListenerHolder {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
