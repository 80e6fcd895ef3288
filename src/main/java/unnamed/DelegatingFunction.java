/*
 * Implements one two-argument function whose behaviour is fixed by caseId at construction, with
 * target holding the object that case works on. invoke switches on caseId and casts both arguments
 * and target to the types that case expects without checking, so a caseId must be paired with a
 * matching target and argument types or a ClassCastException follows. The cases compute a retry
 * delay, check a flow collector's context, log analytics, append string lists to builders, search
 * text for chars or strings, and forward HTTP headers. Other cases pass their arguments straight
 * to static methods of other classes, and any caseId outside 0 to 13 goes to the default branch.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.inmobi.media.Ub;
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction implements Function2 {
  /**
   * Selects the branch of invoke and never changes after construction.
   */
  public final int caseId;
  /**
   * Receiver for the chosen case, such as a function, collector, activity, builder, char array or
   * collection; its type depends on caseId.
   */
  public final Object target;

  public DelegatingFunction(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (caseId) {
      case 0:
        // Larger of the computed delay and the Retry-After header, in milliseconds.
        RetryContext context = (RetryContext) arg0;
        // Unboxes the Integer argument, so a null attempt throws NullPointerException.
        int attempt = (int) arg1;
        SourceProvider2 sourceProvider = context.source;
        HeaderMap headers = null;
        if (sourceProvider != null) {
          headers = sourceProvider.getSource();
        }
        Long retryAfterMillis = null;
        if (headers != null) {
          String retryAfter = headers.get("Retry-After");
          if (retryAfter != null) {
            // When the header value does not parse, this is null and the header counts as absent.
            Long retryAfterSeconds = StringComparisons.toLongOrNull(retryAfter);
            if (retryAfterSeconds != null) {
              retryAfterMillis = retryAfterSeconds * 1000L;
            }
          }
        }
        // Example: a computed delay of 2000 ms with Retry-After 5 gives max(2000, 5000) = 5000;
        // with no usable header the floor is 0, so the computed delay wins.
        return Math.max(
            ((Number) ((Function2) this.target).invoke(context, attempt)).longValue(),
            retryAfterMillis != null ? retryAfterMillis : 0L);
      case 1:
        // Counts context elements and checks that the emission comes from the collector's coroutine.
        int count = (int) arg0;
        // count is the running total of a fold over context elements; element is the next one to
        // check.
        CoroutineContext.Element element = (CoroutineContext.Element) arg1;
        CoroutineContext.Key elementKey = element.getKey();
        // Looks up the collector's own element under the same key, which is null when the
        // collector's context has none.
        CoroutineContext.Element collected = ((SafeCollector) this.target).collectContext.get(elementKey);
        if (elementKey == Job.Key) {
          Job flow = (Job) collected;
          Job newCoroutine = (Job) element;
          Job emissionParent = null;
          // Walks up from the emitting Job through scope coroutines other than the collector's
          // Job, stopping at the first Job that is either the collector's or not a scope
          // coroutine; a scope coroutine with no parent handle ends the walk with null.
          while (newCoroutine != null) {
            if (newCoroutine != flow && (newCoroutine instanceof ScopeCoroutine)) {
              ChildHandle parentRef =
                  (ChildHandle)
                      ((ScopeCoroutine) newCoroutine).getParentHandle$kotlinx_coroutines_core();
              newCoroutine = parentRef != null ? parentRef.getParent() : null;
            } else {
              emissionParent = newCoroutine;
              break;
            }
          }
          // The emission is allowed only when that ancestor is the collector's own Job, including
          // the case where both are null.
          if (emissionParent != collected) {
            throw new IllegalStateException(
                (("Flow invariant is violated:\n"
                            + "\t\tEmission from another coroutine is detected.\n"
                            + "\t\tChild of ")
                        + emissionParent
                        + ", expected child of "
                        + collected
                        + ".\n"
                        + "\t\tFlowCollector is not thread-safe and concurrent emissions are"
                        + " prohibited.\n"
                        + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead"
                        + " of 'flow'")
                    .toString());
          }
          // A Job counts only when the collector also has one, so matching contexts give equal
          // counts.
          if (collected != null) {
            count++;
          }
        } else if (element != collected) {
          // Any other element that differs poisons the total with MIN_VALUE, and later increments
          // leave it far below zero, so a mismatch cannot pass for a valid count.
          count = Integer.MIN_VALUE;
        } else {
          count++;
        }
        return count;
      case 2:
        StartActivity activity = (StartActivity) this.target;
        String key = (String) arg0;
        String value = (String) arg1;
        // getClass on each argument throws NullPointerException for null before anything is
        // logged.
        key.getClass();
        value.getClass();
        FirebaseAnalytics.getInstance(activity).a("singular_network", value);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // The event bundle carries the key under "c" and the value under "n".
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("c", key), new kotlin.Pair("n", value));
        analytics.a.zza("CHANNEL_singular", bundle);
        return Unit.INSTANCE;
      case 3:
        StringValuesBuilder emitter = (StringValuesBuilder) this.target;
        String channel = (String) arg0;
        List data = (List) arg1;
        channel.getClass();
        data.getClass();
        // Adds every string in data under the channel name, keeping the order of the list.
        emitter.appendAll(channel, (Iterable) data);
        return Unit.INSTANCE;
      case 4:
        CharSequence searchText = (CharSequence) arg0;
        int position = (Integer) arg1;
        // A hit becomes an entry of that index with length 1, because a single char matched; a
        // miss returns null.
        int result = StringUtils.indexOfAny(searchText, (char[]) this.target, position, false);
        if (result < 0) {
          return null;
        }
        return new AppCandidateEntry(result, 1);
      case 5:
        // Finds the first of the strings at or after the start index; yields its index and length.
        Collection words = (Collection) this.target;
        CharSequence text = (CharSequence) arg0;
        int fromIndex = (Integer) arg1;
        AppCandidateEntry match = null;
        // A single string goes through a plain substring search instead of the scan below.
        if (words.size() == 1) {
          String single = (String) CollectionUtil.single((Iterable) words);
          int anchor = StringUtils.indexOfString(text, single, fromIndex, false, 4);
          if (anchor >= 0) {
            match = new AppCandidateEntry(anchor, single);
          }
        } else {
          // A negative start is clamped to 0, and the range runs to text.length() inclusive; at
          // each index the first string in collection order that matches there wins, even if a
          // longer one also matches.
          int index = fromIndex < 0 ? 0 : fromIndex;
          IntProgression indexRange = new IntProgression(index, text.length(), 1);
          int step = indexRange.getStep();
          int last = indexRange.getLast();
          // Strings use String.regionMatches directly; any other CharSequence goes through the
          // helper with the same arguments.
          if (text instanceof String) {
            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
              while (true) {
                Iterator iter = words.iterator();
                String found = null;
                while (iter.hasNext()) {
                  String word = (String) iter.next();
                  if (word.regionMatches(0, (String) text, index, word.length())) {
                    found = word;
                    break;
                  }
                }
                if (found != null) {
                  match = new AppCandidateEntry(index, found);
                  break;
                }
                // Stops after trying the last index in the range.
                if (index == last) {
                  break;
                }
                index += step;
              }
            }
          } else if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
            while (true) {
              Iterator iter2 = words.iterator();
              String found2 = null;
              while (iter2.hasNext()) {
                String word2 = (String) iter2.next();
                if (StringUtils.regionMatchesAt(
                    word2, 0, text, index, word2.length(), false)) {
                  found2 = word2;
                  break;
                }
              }
              if (found2 != null) {
                match = new AppCandidateEntry(
                    index, found2);
                break;
              }
              if (index == last) {
                break;
              }
              index += step;
            }
          }
        }
        if (match == null) {
          return null;
        }
        // Replaces the matched string with its length. Example: strings {"ab","cd"} in "xxcd" from
        // 0 fail at 0 and 1, match "cd" at 2, and give index 2 with length 2.
        return new AppCandidateEntry(match.first, ((String) match.second).length());
      case 6:
        UrlComponents eventHolder = (UrlComponents) this.target;
        String channelName = (String) arg0;
        List eventList = (List) arg1;
        channelName.getClass();
        eventList.getClass();
        // Appends the list to the holder's parameters rather than to the holder itself.
        eventHolder.parameters.appendAll(channelName, (Iterable) eventList);
        return Unit.INSTANCE;
      case 7:
        // Cases 7 and 9 to 13 and the default pass target and both arguments unchanged to a static
        // method and return its result.
        return Ub.a((Ub) this.target, (String) arg0, (Map) arg1);
      case 8:
        Function2 headerView = (Function2) this.target;
        String headerName = (String) arg0;
        List headerValues = (List) arg1;
        headerName.getClass();
        headerValues.getClass();
        // Content-Length and Content-Type are skipped and never reach headerView.
        if (!"Content-Length".equals(headerName)
            && !"Content-Type".equals(headerName)) {
          // Names in SingleValueHeaders.names get one call per value; any other name gets a single
          // call with its values joined by "; " for Cookie and by "," otherwise, so Accept [a, b]
          // becomes "a,b".
          if (SingleValueHeaders.names.contains(headerName)) {
            Iterator iterator = headerValues.iterator();
            while (iterator.hasNext()) {
              headerView.invoke(headerName, (String) iterator.next());
            }
          } else {
            headerView.invoke(
                headerName,
                CollectionUtil.joinToString(
                    (Iterable) headerValues, "Cookie".equals(headerName) ? "; " : ",", null, null, null,
                    62));
          }
        }
        return Unit.INSTANCE;
      case 9:
        return yads.c82.a((yads.c82) this.target, (yads.nv1) arg0, (yads.nv1) arg1);
      case 10:
        return yads.fm2.a((yads.fm2) this.target, (yads.pn) arg0, (yads.uo) arg1);
      case 11:
        return yads.kj5.a((yads.kj5) this.target, (yads.kg0) arg0, ((Boolean) arg1).booleanValue());
      case 12:
        return yads.tu1.a((yads.tu1) this.target, (List) arg0, (List) arg1);
      case 13:
        return com.inmobi.media.w6.a((com.inmobi.media.w6) this.target, (String) arg0, (Map) arg1);
      default:
        return yads.y61.a((yads.qu1) this.target, (Exception) arg0, (ThunkFunction) arg1);
    }
  }
}
