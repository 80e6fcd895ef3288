package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ImageViewSizeResolver implements bk7 {
   public final ImageView view;

   public ImageViewSizeResolver(ImageView imageView) {
      this.view = imageView;
   }

   // Returns the size right away if known, otherwise suspends until the view is about to draw
   @Override
   public final Object b(ap6 continuation) {
      // When the size is already known it is returned at once, without suspending.
      qj7 size = zl6.F(this);
      if (size != null) {
         return size;
      }
      kr0 cancellable = new kr0(1, hj0.M(continuation));
      cancellable.x();
      ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
      g09 listener = new g09(this, viewTreeObserver, cancellable);
      // Otherwise the coroutine waits for the next pre-draw pass of the view tree before it
      // resumes.
      viewTreeObserver.addOnPreDrawListener(listener);
      cancellable.z(new uj(this, viewTreeObserver, listener, 8));
      return cancellable.w();
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof ImageViewSizeResolver) {
         return this.view.equals(((ImageViewSizeResolver) obj).view);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The Boolean.hashCode(true) term is the same for every instance, so the hash depends only
      // on view, which matches equals.
      return Boolean.hashCode(true) + (this.view.hashCode() * 31);
   }
}
