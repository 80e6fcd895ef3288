/*
 * Supplies a transition's epicentre: mode 0 returns the rectangle as given, and any other mode
 * returns null when the rectangle is empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRect extends Transition.EpicenterCallback {
  public final Rect epicenter;
  public final int mode;

  @Override
  public final Rect onGetEpicenter(Transition transition) {
    Rect rect;
    switch (mode) {
      case 0: {
        rect = epicenter;
        break;
      }
      default: {
        rect = epicenter;
        rect = rect.isEmpty() ? null : rect;
        break;
      }
    }
    return rect;
  }

  public EpicenterRect(int i, Rect rect) {
	super();
    mode = i;
    epicenter = rect;
  }
}
