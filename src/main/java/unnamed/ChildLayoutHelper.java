/*
 * Lets layout code query a container's children, their indices and item positions.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutHelper {
    int getChildCount();

    View getChildAt(int index);

    int getChildIndexOf(View view);

    int getItemCount();

    int getPositionOf(View view);
}
