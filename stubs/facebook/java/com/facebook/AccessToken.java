// A stand-in for the Facebook SDK's AccessToken (not the real library): no one signs in here, so no
// token is ever made; only the type, its default expiry and its token string (always null) are used.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    /** The expiry a token gets when none is given: never. */
    public static final Date m = new Date(Long.MAX_VALUE);

    private String token;

    private AccessToken() {
    }

    public String getToken() {
        return token;
    }
}
