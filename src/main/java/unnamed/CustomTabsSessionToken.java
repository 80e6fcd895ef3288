/*
 * Identifies a Custom Tabs session by its callback, its pending intent or both, and requires at
 * least one of them. Equality and hashing use the pending intent when there is one and otherwise
 * the callback's binder, so the two agree.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsCallback;

public final class CustomTabsSessionToken {
    public final ICustomTabsCallback callback;
    public final PendingIntent pendingIntent;

    public CustomTabsSessionToken(ICustomTabsCallback callback, PendingIntent pendingIntent) {
        if (callback == null && pendingIntent == null) {
            CoroutineErrors.reportInvalidState("CustomTabsSessionToken must have either a session id or a callback (or both).");
            // If the report returns, throwing null raises a NullPointerException, so no token is
            // built.
            throw null;
        }
        this.callback = callback;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CustomTabsSessionToken)) {
            return false;
        }
        CustomTabsSessionToken token = (CustomTabsSessionToken) object;
        // Two tokens where only one has a pending intent are never equal.
        if ((this.pendingIntent == null) != (token.pendingIntent == null)) {
            return false;
        }
        if (this.pendingIntent != null) {
            return this.pendingIntent.equals(token.pendingIntent);
        }
        // When neither token has a pending intent, the callbacks' binders decide equality; a
        // missing callback is reported and counts as unequal.
        if (this.callback != null) {
            IBinder binder = this.callback.asBinder();
            if (token.callback != null) {
                return binder.equals(token.callback.asBinder());
            }
            CoroutineErrors.reportInvalidState("CustomTabSessionToken must have valid binder or pending session");
            return false;
        }
        CoroutineErrors.reportInvalidState("CustomTabSessionToken must have valid binder or pending session");
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.pendingIntent != null) {
            return this.pendingIntent.hashCode();
        }
        if (this.callback != null) {
            return this.callback.asBinder().hashCode();
        }
        // This is reached only when both fields are null, which the constructor rejects.
        CoroutineErrors.reportInvalidState("CustomTabSessionToken must have valid binder or pending session");
        return 0;
    }
}
