// Stand-in for the Moloco SDK's init request (not the real library): no request is sent; the
// response has an empty body.
package com.moloco.sdk.internal.http;

public class InitApiCall {
    public InitResponse response() {
        return new InitResponse();
    }
}
