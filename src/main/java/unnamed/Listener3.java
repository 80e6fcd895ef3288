package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

/** Told which resource (a SourceBrief) the user picked in a list. */
public interface Listener3 {
    void onBrief(SourceBrief brief);
}
