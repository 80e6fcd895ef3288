/*
 * Click listener that forwards every click to one Action.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
   public final int kind;
   public final Action action;

   public ClickAction(Action action, int kind) {
      this.kind = kind;
      this.action = action;
   }
   @Override
  public final void onClick(View view) {

           // The clicked view is not read.
           this.action.invoke();

  }
}
