/*
 * Completes a TaskCompletionSource from ResultCallback2 responses: states 3, 4 and 5 set the
 * entry's value as the result and report handled, while any other state and every error return
 * false and leave the task pending.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHandler implements ResultCallback2 {
   public final TaskCompletionSource completionSource;

   public TaskResultHandler(TaskCompletionSource completionSource) {
      this.completionSource = completionSource;
   }

   @Override
   public final boolean handleError(Exception exception) {
      return false;
   }

   @Override
   public final boolean handleResponse(StateEntry entry) {
      int state = entry.state;
      boolean handled;
      // states 3, 4 and 5 complete the task with the entry's value
      if (state != 3 && state != 4 && state != 5) {
         handled = false;
      } else {
         this.completionSource.trySetResult(entry.value);
         handled = true;
      }

      return handled;
   }
}
