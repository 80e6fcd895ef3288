package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupFullListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A section card's "see all": opens the full list screen on the section registered under
 * sectionId. Kind 4 comes from the big file screen, 11 from the compress screen.
 */
public final class SectionClickAction implements Function0 {
    public final int kind;
    public final Object controller;
    public final String sectionId;

    public SectionClickAction(int kind, Object controller, String sectionId) {
        this.kind = kind;
        this.controller = controller;
        this.sectionId = sectionId;
    }

    @Override
    public final Object invoke() {
        Activity activity = kind == 4 ? ((BigFileController) controller).activity : ((CompressController) controller).activity;
        activity.startActivity(new Intent(activity, CleanupFullListActivity.class).putExtra("session_key", sectionId));
        return Unit.INSTANCE;
    }
}
