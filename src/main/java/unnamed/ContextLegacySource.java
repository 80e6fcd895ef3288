package unnamed;

import android.content.Context;

/** A LegacyStreamSource that reads through the given base source with the app context at hand. */
public final class ContextLegacySource implements LegacyStreamSource {
    public final Context context;
    public final LegacyStreamSource base;

    public ContextLegacySource(Context context, LegacyStreamSource base) {
        this.context = context.getApplicationContext();
        this.base = base;
    }
}
