/*
 * Wraps one builder call that exists only from API 28 on, so callers must check the version before
 * using it.
 */
package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder calls added in API 28 (SubtitleView). */
public final class LayoutApi28Helper {
    private LayoutApi28Helper() {
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
