/*
 * Loads a control's preview picture, by its url, into the control_preview view under root with
 * Glide, tied to the given activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

/**
 * Shows the preview picture of a control in the page's preview view.
 */
public final class PreviewRegistry {
    public void bind(Activity activity, View root, SourceBrief brief) {
        ImageView preview = root.findViewById(R.id.control_preview);
        String url = brief.getPreview();
        // When the view is not under root or the control has no preview url, nothing loads and the
        // view keeps what it showed.
        if (preview != null && url != null) {
            Glide.with(activity).load(url).into(preview);
        }
    }
}
