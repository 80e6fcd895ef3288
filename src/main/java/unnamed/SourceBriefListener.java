package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

/** Told which resource (a SourceBrief) the user picked in a list. */
public interface SourceBriefListener {
    void onBrief(SourceBrief brief);
}
