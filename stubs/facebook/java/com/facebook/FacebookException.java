// A stand-in for the Facebook SDK's exception (not the real library): an error raised by the SDK.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
