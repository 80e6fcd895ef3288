/*
 * Child container that draws nothing: dispatchDraw and dispatchGetDisplayList are both overridden
 * as empty methods, so it never draws its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class DisplayListView extends DrawChildContainer {
  @Override
  public final void dispatchDraw(Canvas canvas) {
    // Draws nothing itself.
  }

  @Override
  public final void dispatchGetDisplayList() {}

  public DisplayListView(Context context) {
    super(context);
  }
}
