/*
 * Static helpers that forward to View content-receiving calls and convert between ContentPayload
 * and the platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class ViewContentCompat {

  @Nullable
  public static String[] getReceiveMimeTypes(@NonNull final View view) {
    return view.getReceiveContentMimeTypes();
  }

  @Nullable
  public static ContentPayload performReceiveContent(
      @NonNull final View view, @NonNull final ContentPayload payload) {
    final ContentInfo contentInfo = payload.holder.getContentInfo();
    final ContentInfo result = view.performReceiveContent(Objects.requireNonNull(contentInfo));
    // A null result means nothing remains and null is returned. If the same instance comes back,
    // the original payload is returned; any other result is wrapped in a new payload.
    if (result == null) {
      return null;
    } else if (result == contentInfo) {
      return payload;
    } else {
      return new ContentPayload(new ContentInfoHolder(result));
    }
  }

}
