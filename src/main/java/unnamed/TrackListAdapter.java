package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A track list in a MediaControlView's settings popup (media3-ui's, private there); its "auto" row
 * resets the player's track selection (ClickDispatcher4 kinds 0 and 2).
 */
public abstract class TrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MediaControlView owner;

    protected TrackListAdapter(MediaControlView owner) {
        this.owner = owner;
    }
}
