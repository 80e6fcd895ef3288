package unnamed;

import android.content.Context;

/** A StreamSource that reads through the given base source with the app context at hand. */
public final class ContextStreamSource implements StreamSource {
    public final Context context;
    public final StreamSource base;

    public ContextStreamSource(Context context, StreamSource base) {
        this.context = context.getApplicationContext();
        this.base = base;
    }
}
