/*
 * Receives a page view and its float position so a transform can be applied.
 */
package unnamed;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float position);
}
