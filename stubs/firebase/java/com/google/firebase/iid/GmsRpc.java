// Stand-in for Firebase instance-id's GmsRpc (not the real library): the parts one token request is
// built from. Each is held as Object and cast by the caller; a stand-in instance holds none of them.
package com.google.firebase.iid;

public final class GmsRpc {
    public Object app;
    public Object metadata;
    public Object installations;
    public Object heartbeatProvider;
    public Object userAgentProvider;
    public Object rpc;
}
