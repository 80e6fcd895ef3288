package unnamed;

import android.util.Log;

/** Logs the failures it is told of (kind 16: a playback client's, made by DiyStatusBarIconViews kind 10). */
public final class FailureLogger implements FailureListener {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.w("FailureLogger", "failure (kind " + kind + ")", throwable);
    }
}
