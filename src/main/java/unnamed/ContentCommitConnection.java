/*
 * Wraps an InputConnection so that rich content committed by an input method goes to a callback
 * before the wrapped connection. On API 25 and later the content info is wrapped for the callback;
 * on older versions, or when the info is null, the callback gets null. A true return from the
 * callback consumes the commit, and otherwise the call passes to the wrapped connection unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final DelegatingCallback contentListener;

    public ContentCommitConnection(InputConnection inputConnection, DelegatingCallback contentListener) {
        // The false argument makes the wrapper immutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.contentListener = contentListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        EventDispatcher3 squirrelInputContentInfo;
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            squirrelInputContentInfo = null;
        } else {
            squirrelInputContentInfo = new EventDispatcher3(new InputContentInfoWrapper(inputContentInfo), 12);
        }
        // The original inputContentInfo, not the wrapper, goes to the wrapped connection when the
        // callback declines.
        if (this.contentListener.commitContentInput(squirrelInputContentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
