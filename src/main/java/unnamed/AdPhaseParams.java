package unnamed;

import android.view.View;

/** What one ad phase is requested with: its source, the view it shows in, its settings and its config. */
public final class AdPhaseParams {
    public final Object source;
    public final View view;
    public final Object settings;
    public final Object config;

    public AdPhaseParams(Object source, View view, Object settings, Object config) {
        this.source = source;
        this.view = view;
        this.settings = settings;
        this.config = config;
    }
}
