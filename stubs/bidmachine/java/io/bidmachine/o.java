// A stand-in for a BidMachine SDK class (not the real library): the SDK core (obfuscated name o): the app context s, the device ids n, and the handler of the
// init response.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

public class o {
    public Context s;
    public Ids n = new Ids();
    public InitResponse lastResponse;
    public String lastSessionId;

    /** Keeps the init response for the session. */
    public void b(String sessionId, InitResponse response, String sessionKey) {
        this.lastSessionId = sessionId;
        this.lastResponse = response;
    }

    /** The device ids; b is the identifier for vendor. */
    public static class Ids {
        public String b;
    }
}
