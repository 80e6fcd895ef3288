// A stand-in for a Facebook SDK internal (not the real library): the signed-in user's access token;
// with no SDK and no sign-in there is none.
package com.facebook.appevents;

import com.facebook.AccessToken;

public final class g {
    private g() {
    }

    public static AccessToken m() {
        return null;
    }
}
