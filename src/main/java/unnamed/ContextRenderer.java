/*
 * A ClientRenderer that holds the app context with a factory's config, options, extras and
 * listener; the constructor only stores them and checks none for null.
 */
package unnamed;

import android.content.Context;

/** The renderer made with the app context and the factory's settings. */
public final class ContextRenderer implements ClientRenderer {
    public final Context context;
    public final RenderConfig config;
    public final RenderOptions options;
    public final RenderExtras extras;
    /**
     * Typed as Object, so a listener of any type can be stored.
     */
    public final Object listener;

    public ContextRenderer(Context context, RenderConfig config, RenderOptions options, RenderExtras extras, Object listener) {
        this.context = context;
        this.config = config;
        this.options = options;
        this.extras = extras;
        this.listener = listener;
    }
}
