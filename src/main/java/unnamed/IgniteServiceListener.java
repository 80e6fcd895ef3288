/*
 * Callbacks for an Ignite service: authentication success with a user id, authentication failure,
 * binder connection, connection failure, and onOdtUnsupported.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {
    void onIgniteServiceAuthenticated(String userId);

    void onIgniteServiceAuthenticationFailed(String error);

    void onIgniteServiceConnected(ComponentName service, IBinder binder);

    void onIgniteServiceConnectionFailed(String error);

    void onOdtUnsupported();
}
