// Stand-in for Firebase's instance-id bridge (not the real library): the instance-id service a
// messaging instance asks for tokens.
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdAdapter implements InstanceIdProvider {
    public final FirebaseInstanceId instanceId;

    public InstanceIdAdapter(FirebaseInstanceId instanceId) {
        this.instanceId = instanceId;
    }
}
