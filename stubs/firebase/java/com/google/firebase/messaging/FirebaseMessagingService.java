// A stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not the real library): the
// service a push arrives in. No push service runs here; only what the app's code calls on it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
