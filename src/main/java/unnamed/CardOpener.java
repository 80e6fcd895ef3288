package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

/** Opens the page of a source card tapped in a list (the search results, TaskHolder and MotionEventPacket kind 28). */
public interface CardOpener {
    void openCard(FragmentActivity activity, SourceBrief brief, ContentType type, int position);
}
