package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * An app a theme icon can go to: its category, the app (info.packageName, empty when the device
 * has none for the category) and its place in the list (priority; -1 leaves it out).
 */
public final class AppCandidate {
    public final AppCategory category;
    public final ApplicationInfo info;
    public final float priority;

    public AppCandidate(AppCategory category, String packageName, float priority) {
        this.category = category;
        this.info = new ApplicationInfo();
        this.info.packageName = packageName;
        this.priority = priority;
    }
}
