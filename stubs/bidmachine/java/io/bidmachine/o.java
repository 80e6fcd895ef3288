// A stand-in for a BidMachine SDK class (not the real library): the SDK core (obfuscated name o): the app context s, the device ids n, and the handler of the
// init response.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

public class o {
    private static final o INSTANCE = new o();

    public Context s;
    /** Whether the SDK runs in test mode; it does not here. */
    public boolean w;

    /** The SDK core. */
    public static o c() {
        return INSTANCE;
    }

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
