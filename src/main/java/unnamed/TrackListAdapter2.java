package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A track list in a PlayerControlView's settings popup (media3-ui's, private there); its "auto" row
 * resets the player's track selection (ClickDispatcher4 kinds 21 and 23).
 */
public abstract class TrackListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlayerControlView owner;

    protected TrackListAdapter2(PlayerControlView owner) {
        this.owner = owner;
    }
}
