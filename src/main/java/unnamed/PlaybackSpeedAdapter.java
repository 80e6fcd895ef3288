package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The playback speed list a player control view's settings popup shows (media3-ui's, private there). */
public abstract class PlaybackSpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
