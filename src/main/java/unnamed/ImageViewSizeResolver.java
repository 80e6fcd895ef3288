/*
 * Supplies an ImageView's size to suspending callers. When the size is not known yet, it waits on
 * a pre-draw listener. Two resolvers are equal when they wrap equal views.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.util.Size;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ImageViewSizeResolver implements SizeResolver {
   public final ImageView view;

   public ImageViewSizeResolver(ImageView imageView) {
      this.view = imageView;
   }

   // Returns the size right away if known, otherwise suspends until the view is about to draw
   @Override
   public final Object size(Continuation continuation) {
      Size size = ViewSizes.knownSize(this);
      if (size != null) {
         return size;
      }
      // The continuation wraps the intercepted caller, so the caller resumes on its own
      // dispatcher. initCancellability runs before the continuation is handed to the listener.
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
      PreDrawSizeListener listener = new PreDrawSizeListener(this, viewTreeObserver, cancellable);
      viewTreeObserver.addOnPreDrawListener(listener);
      // On cancellation, a PreDrawRemoval built from the same observer and listener is invoked.
      cancellable.invokeOnCancellation(new PreDrawRemoval(this, viewTreeObserver, listener, 8));
      // getResult returns the suspended marker until the listener resumes the continuation with a
      // size.
      return cancellable.getResult();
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
      // Boolean.hashCode(true) is a constant term, so the hash varies only with the view, which
      // matches equals.
      return Boolean.hashCode(true) + (this.view.hashCode() * 31);
   }
}
