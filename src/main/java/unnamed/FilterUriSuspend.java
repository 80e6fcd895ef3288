/*
 * Suspend block with two bodies chosen by tag. Tag 0 splits a list of content items into a
 * ResultPair of two lists. With flag set, it only checks whether each item still exists, by
 * content-URI query or else by file path. With flag clear, it deletes each item through
 * ContentResourceHelper and sorts the items by success. Tag 1 looks up a renderer by key and posts
 * a VisibilityChangeTask carrying flag when the renderer is a FullscreenAdRenderer, logging
 * otherwise. create builds a fresh instance from the captured fields, and invoke runs it at once.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class FilterUriSuspend extends iz7 implements lg3 {
  /**
   * 0 for the item check or delete, 1 for visibility. first and second hold the context and item
   * list, or the controller and key.
   */
  public final int tag;
  public final boolean flag;
  public final Object first;
  public final Object second;

  public FilterUriSuspend(boolean z, Context context, List list, Continuation continuation) {
    super(2, continuation);
    this.tag = 0;
    this.flag = z;
    this.first = context;
    this.second = list;
  }

  public FilterUriSuspend(AdPhaseController controller, String key, Continuation continuation, boolean z) {
    super(2, continuation);
    this.tag = 1;
    this.first = controller;
    this.second = key;
    this.flag = z;
  }

  /**
   * The incoming obj is ignored; only the captured fields and the new continuation carry over.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.tag) {
      case 0:
        return new FilterUriSuspend(this.flag, (Context) this.first, (List) this.second, continuation);
      default:
        return new FilterUriSuspend((AdPhaseController) this.first, (String) this.second, continuation, this.flag);
    }
  }

  /**
   * Tag 0 returns the ResultPair produced by the body; tag 1 runs its body and returns rm8.a.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.tag) {
      case 0: {
        Continuation p2 = (Continuation) obj2;
        return ((FilterUriSuspend) create((jk1) obj, p2)).invokeSuspend(rm8.a);
      }
      default: {
        Continuation p2 = (Continuation) obj2;
        FilterUriSuspend lockVisibility = (FilterUriSuspend) create((jk1) obj, p2);
        rm8 unit = rm8.a;
        lockVisibility.invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.tag) {
      case 0: {
        List mList = (List) this.second;
        // Rethrows if this step was resumed with a failure result.
        Intrinsics.throwOnFailure(obj);
        Context context = (Context) this.first;
        km2 empty = km2.b;
        ResultPair result;
        if (this.flag) {
          if (mList.isEmpty()) {
            // An empty list gives km2.b for both halves without touching the content resolver or
            // the file system.
            result = new ResultPair(empty, empty);
          } else {
            ArrayList<ContentItem> deletedList = new ArrayList<>(mList.size());
            ArrayList<ContentItem> notDeleted = new ArrayList<>();
            for (ContentItem item : (List<ContentItem>) mList) {
              String contentKey = item.thumbnailKey;
              // Counted as deleted unless its content entry or its file is found.
              boolean isDeleted = true;
              // isDeleted starts true, so an item counts as deleted unless a content row or an
              // existing file is found.
              check: {
                // The URI route is taken only when contentKey passes the gu7.A0 and nu7.j0 checks
                // against "content:".
                if (contentKey != null && !gu7.A0(contentKey) && nu7.j0(contentKey, "content:", true)) {
                  Object uri;
                  try {
                    uri = Uri.parse(contentKey);
                  } catch (Throwable e) {
                    // A parse failure is wrapped in ay6 and then turned into null, which sends the
                    // item to the path check instead.
                    uri = new ay6(e);
                  }
                  if (uri instanceof ay6) {
                    uri = null;
                  }
                  Uri uri2 = (Uri) uri;
                  if (uri2 != null) {
                    boolean found = false;
                    try {
                      // Only the _id column is requested. The item counts as present only when the
                      // cursor has a first row. A null cursor or any thrown error leaves found
                      // false, so the item counts as deleted.
                      Cursor cursor = context.getContentResolver().query(uri2, new String[]{"_id"}, null, null, null);
                      if (cursor != null) {
                        boolean moveToFirst;
                        try {
                          moveToFirst = cursor.moveToFirst();
                        } catch (Throwable e) {
                          lj8.n(cursor, e);
                          throw e;
                        }
                        cursor.close();
                        found = moveToFirst;
                      }
                    } catch (Throwable e) {
                      found = false;
                    }
                    isDeleted = !found;
                    // Skips the path check: once a URI parsed, the query alone decides.
                    break check;
                  }
                }
                // A missing file counts as deleted. A null path, or one failing the gu7.A0 check,
                // counts as not deleted. An error thrown by exists() leaves the default of
                // deleted.
                String key = item.path;
                if (key != null && !gu7.A0(key)) {
                  try {
                    isDeleted = !new File(key).exists();
                  } catch (Throwable th) {
                  }
                } else {
                  isDeleted = false;
                }
              }
              if (isDeleted) {
                deletedList.add(item);
              } else {
                notDeleted.add(item);
              }
            }
            result = new ResultPair(deletedList, notDeleted);
          }
          for (ContentItem item2 : (List<ContentItem>) mList) {
            long mSize = item2.sizeBytes;
          }
        } else {
          // Delete mode: each item is sorted by whether deleteContentOrFile returned true.
          ContentResourceHelper contentResourceHelper = new ContentResourceHelper(context);
          if (mList.isEmpty()) {
            result = new ResultPair(empty, empty);
          } else {
            for (ContentItem item3 : (List<ContentItem>) mList) {
              long mSize = item3.sizeBytes;
            }
            ArrayList<ContentItem> deletedList = new ArrayList<>(mList.size());
            ArrayList<ContentItem> notDeleted = new ArrayList<>();
            for (ContentItem contentItem : (List<ContentItem>) mList) {
              boolean deleted = false;
              try {
                // An error thrown by the delete is caught and counts the item as not deleted, so
                // one failure does not stop the loop.
                deleted = contentResourceHelper.deleteContentOrFile(contentItem);
              } catch (Throwable th2) {
              }
              if (deleted) {
                deletedList.add(contentItem);
                long mSize = contentItem.sizeBytes;
                continue;
              }
              notDeleted.add(contentItem);
            }
            result = new ResultPair(deletedList, notDeleted);
          }
        }
        return result;
      }
      default: {
        Intrinsics.throwOnFailure(obj);
        AdPhaseController controller = (AdPhaseController) this.first;
        String key = (String) this.second;
        // A null lookup result logs a missing entry. A non-null result that is not a
        // FullscreenAdRenderer logs a mismatch naming "VisibilityChanger".
        Object renderer = controller.lookup(key);
        if (renderer == null) {
          AdPhaseController.logMissing(controller, "lockVisibility", key);
        } else if (FullscreenAdRenderer.class.isInstance(renderer)) {
          if (FullscreenAdRenderer.class.isInstance(renderer)) {
            Runnable run = new VisibilityChangeTask(renderer, this.flag);
            // The task is handed to UnhandledExceptionEvent.post rather than run here.
            UnhandledExceptionEvent.post(run);
          }
        } else {
          AdPhaseController.logMismatch(controller, "lockVisibility", key, "VisibilityChanger");
        }
        return rm8.a;
      }
    }
  }
}
