package unnamed;

import androidx.media3.common.Timeline;

/** A media source of the player's playlist as the player sees it: its uid and its current timeline. */
public interface SourceInfoHolder {
    Object getUid();

    Timeline getTimeline();
}
