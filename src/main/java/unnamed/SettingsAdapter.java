package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a player control view's settings popup (a copy of media3-ui's private settings
 * adapter): subTexts holds each row's current value, e.g. the audio track row's "Auto".
 */
public abstract class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String[] subTexts;

    protected SettingsAdapter(String[] subTexts) {
        this.subTexts = subTexts;
    }
}
