package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;

import java.util.Timer;

/**
 * Indexes the views of the screen on show for Facebook's event setup: a timer runs the indexing
 * task every second, and a view tree is sent only when its digest differs from the last one sent.
 */
public final class SensorListener {
    public static final String TAG = "SensorListener";

    public Timer timer;
    public String previousDigest;

    /** The request that carries one view tree, for the app and the signed-in user (both may be null). */
    public static Bundle createIndexRequest(String tree, AccessToken accessToken, String appId) {
        Bundle request = new Bundle();
        request.putString("tree", tree);
        request.putString("app_id", appId);
        if (accessToken != null) {
            request.putString("access_token", accessToken.getToken());
        }
        return request;
    }

    /**
     * Sends the request; with no Facebook SDK there is nowhere to send it, so only the digest of
     * what was sent is kept.
     */
    public void sendIndexRequest(Bundle request, String digest) {
        if (request == null) {
            return;
        }
        previousDigest = digest;
    }
}
