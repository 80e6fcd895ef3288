/*
 * Runs one of three calls on target when q() is invoked: action 0 calls o(), 1 calls f(), and any
 * other value calls p(). The action is fixed when the callback is built.
 */
package unnamed;

public final class DeferredCallback implements qr9 {
   public final int action;
   public final ri9 target;

   public DeferredCallback(ri9 target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void q() {
      int action = this.action;
      ri9 target = this.target;
      switch (action) {
         case 0:
            target.o();
            return;
         case 1:
            target.f();
            return;
         default:
            target.p();
            return;
      }
   }
}
