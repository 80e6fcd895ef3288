package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

/** Finishes presenting a source once the ad shown before it is over (CallbackDispatcher2.onAdFinished). */
public interface SourcePresenter {
    void finishSource(SourceBrief brief, SourceCallback callback);
}
