package unnamed;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Starts a request for a result with its input and the activity options to start it with (the
 * launcher a fragment registers; FragmentStateDelegate hands launch on to the one set later).
 */
public abstract class ResultLauncher {
    public abstract void launch(Object input, ActivityOptionsCompat options);
}
