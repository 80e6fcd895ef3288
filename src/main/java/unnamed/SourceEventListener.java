package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;

/** Hears a load event of a media source: the window and period it is about, and the load's details. */
public interface SourceEventListener {
    void onLoadEvent(int windowIndex, Object periodId, LoadEventInfo info);
}
