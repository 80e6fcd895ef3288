package unnamed;

import android.content.Context;

/** The app context and the extras a playback client works with. */
public final class ContextClient {
    public final Context context;
    public final PlaybackExtras extras;

    public ContextClient(Context context, PlaybackExtras extras) {
        this.context = context;
        this.extras = extras;
    }
}
