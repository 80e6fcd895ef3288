package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Registers this install's push token (DispatchRunnable2 kind 2): the encoded token is kept, with
 * the channel it came from, in the push preferences, and the registration is reported.
 */
public final class PushRegistrar {
    public final Context context;

    public PushRegistrar(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The token as it is stored: its UTF-8 bytes in Base64, on one line. */
    public static String encodeToken(Context context, String token) {
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static void register(PushRegistrar registrar, String encodedToken, String channel) {
        registrar.context.getSharedPreferences("push", Context.MODE_PRIVATE).edit()
                .putString("token", encodedToken)
                .putString("channel", channel)
                .apply();
        PushEventTracker.trackPushEvent(null, "push_reg_fcm_id_success");
    }
}
