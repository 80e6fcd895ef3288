/*
 * Returns a view's foreground drawable through View.getForeground.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ForegroundCompat {
  public static Drawable getForeground(View view) {
    return view.getForeground();
  }
}
