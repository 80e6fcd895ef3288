// A stand-in for Firebase Messaging's token store, not the real library: the tokens kept in the
// "com.google.android.gms.appid" preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    public final SharedPreferences prefs;

    public TokenStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
    }
}
