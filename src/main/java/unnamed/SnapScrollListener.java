/*
 * Reacts to RecyclerView scroll events in one of two modes, chosen by the constructor. In mode 1
 * it marks any nonzero scroll, and when scrolling goes idle after such movement it asks a
 * ScrollSnapper to snap. In mode 0 it records on a CleanupSessionState that a drag began, and the
 * flag given to the constructor decides which of two fields is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
   public final int variant;
   public final Object target;
   public boolean hasMovedBeyondSlop;

   public SnapScrollListener(ScrollSnapper snapper) {
      this.variant = 1;
      this.target = snapper;
      this.hasMovedBeyondSlop = false;
   }

   /**
    * In mode 0 the movement field is reused as a fixed flag, because onScrolled ignores this mode.
    */
   public SnapScrollListener(boolean flagged, CleanupSessionState tracker) {
      this.variant = 0;
      this.hasMovedBeyondSlop = flagged;
      this.target = tracker;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
         case 0:
            // This call throws NullPointerException when recyclerView is null, before anything
            // else happens.
            recyclerView.getClass();
            // State 1 is RecyclerView's dragging state, so only the start of a user drag is
            // recorded.
            if (newState == 1) {
               CleanupSessionState tracker = (CleanupSessionState)target;
               if (this.hasMovedBeyondSlop) {
                  tracker.flaggedDragStarted = true;
                  return;
               }

               tracker.unflaggedDragStarted = true;
            }
            break;
         default:
            super.onScrollStateChanged(recyclerView, newState);
            // Once scrolling has come to rest after movement, snap to the nearest target view.
            if (newState == 0 && this.hasMovedBeyondSlop) {
               // Clearing the flag first means another snap needs fresh nonzero movement before
               // the next idle state.
               this.hasMovedBeyondSlop = false;
               ((ScrollSnapper)target).snapToTargetExistingView();
            }
      }
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (this.variant == 1) {
         if (dx != 0 || dy != 0) {
            this.hasMovedBeyondSlop = true;
         }

      }
   }
}
