/*
 * Holds two TextView references in final fields, so neither can be reassigned.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewPair {
   public final TextView first;
   public final TextView second;

   public TextViewPair(TextView first, TextView second) {
      this.first = first;
      this.second = second;
   }
}
