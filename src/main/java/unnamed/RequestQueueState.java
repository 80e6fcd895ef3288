/*
 * Groups the shared state of a request queue: two counters, a start flag, a tracker built from the
 * source, the request list and a lock.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueueState {
   public int activeCount;
   public int pendingCount;
   public boolean started;
   public final RequestTracker tracker;
   public final ArrayList requests;
   public final Object lock;

   public RequestQueueState(RequestSource source) {
      this.tracker = new RequestTracker(source);
      this.requests = new ArrayList<>();
      this.lock = new Object();
   }
}
