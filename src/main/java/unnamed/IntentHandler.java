package unnamed;

import android.content.Intent;

/** Starts an intent, e.g. for a result. */
public interface IntentHandler {
    void invoke(Intent intent);
}
