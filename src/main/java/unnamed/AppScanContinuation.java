/*
 * Holds the suspended state of ControllerHelper.loadLauncherAppItems between suspension points: a
 * PackageManager, app and ResolveInfo iterators, the current ResolveInfo, a HashSet of package
 * entries, the two lists, a scan config and several counters. Each resume goes through
 * invokeSuspend, which stores the result and calls that method again with this object as its
 * continuation and null or zero for the other arguments.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AppScanContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public Iterator appIterator;
   public Iterator resolveIterator;
   public ResolveInfo currentInfo;
   public IntHolder collector;
   public PackageManager packageManager;
   public ScanConfig scanConfig;
   public HashSet seenPackages;
   public List apps;
   public List resolveInfos;
   public int flags;
   public int index;
   public long startTime;
   public int total;
   public int size;
   public int count;
   public int position;
   /**
    * The ControllerHelper whose suspend method is re-entered on every resume.
    */
   public final ControllerHelper owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin coroutine convention that marks this call as a
      // resumption rather than a fresh call.
      this.stateFlags |= -2147483648;
      return this.owner.loadLauncherAppItems(null,
         0,
         0,
         0L,
         null,
         this
      );
   }

   public AppScanContinuation(ControllerHelper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
