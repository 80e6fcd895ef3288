/*
 * Callbacks for scroll depth, vertical scrolling and the end of a session, each passed a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ScrollEventListener {
    void onGreatestScrollPercentageIncreased(int i, Bundle bundle);

    void onSessionEnded(boolean z, Bundle bundle);

    void onVerticalScrollEvent(boolean z, Bundle bundle);
}
