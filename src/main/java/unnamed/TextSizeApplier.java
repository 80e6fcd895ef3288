package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Keeps the same text view that was passed to the superclass constructor, for the direct call in
 * f.
 */
public final class TextSizeApplier extends ip {
   public final AppCompatTextView textView;

   public TextSizeApplier(AppCompatTextView appCompatTextView) {
      super(appCompatTextView);
      this.textView = appCompatTextView;
   }

   // Calls the superclass implementation of the text view, bypassing its override
   @Override
   public final void f(int i, float f) {
      AppCompatTextView.access$1201(this.textView, i, f);
   }
}
