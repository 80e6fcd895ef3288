package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

/** Hands a renderer's events (decoder set-up and the like) on to the player's listener. */
public final class RendererEventDispatcher {
    public final AnalyticsCollector listener;

    public RendererEventDispatcher(AnalyticsCollector listener) {
        this.listener = listener;
    }
}
