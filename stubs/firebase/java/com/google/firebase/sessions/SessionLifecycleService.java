// Stand-in for Firebase Sessions' SessionLifecycleService (not the real library): there is no
// sessions backend here, so the service accepts no binding.
package com.google.firebase.sessions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SessionLifecycleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
