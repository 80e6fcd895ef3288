// Stand-in for Google Play services' cloud-messaging Rpc (not the real library): there is no Play services
// instance-id service here, so every request fails the way the real one does without it.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class Rpc {
    public Rpc(Context context) {
    }

    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
