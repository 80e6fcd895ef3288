/*
 * Adapts the platform InputContentInfo to ContentInfoAccessor and forwards each accessor and the
 * permission request to the wrapped object. One constructor wraps an existing object by casting
 * it, and the other builds a new one from a content URI, a description and a link URI.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoAccessor {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Object obj) {
        // Any object that is not an InputContentInfo throws ClassCastException here.
        this.info = (InputContentInfo) obj;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final Object getInfo() {
        return this.info;
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }
}
