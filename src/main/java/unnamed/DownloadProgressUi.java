package unnamed;

import android.view.View;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

/** Shows a control pack download's progress on the download button of the preview screen. */
public final class DownloadProgressUi {
    public static final DownloadProgressUi INSTANCE = new DownloadProgressUi();

    private DownloadProgressUi() {
    }

    public static DownloadProgressUi get() {
        return INSTANCE;
    }

    /** The button shows the percentage and takes no clicks until the download ends. */
    public static void updateProgress(int progress, View root) {
        TextView download = (TextView) root.findViewById(R.id.download);
        if (download != null) {
            download.setText(progress + "%");
            download.setEnabled(false);
        }
    }
}
