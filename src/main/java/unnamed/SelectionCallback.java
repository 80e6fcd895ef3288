package unnamed;

import android.app.Activity;

import com.themekit.widgets.themes.R;

/**
 * The full list screen's bottom button: kind 0 compresses the chosen files (asking first when
 * they are large), kind 1 deletes them (after the user agrees).
 */
public final class SelectionCallback implements ThunkFunction {
    public final CleanupListPresenter presenter;
    public final int kind;

    public SelectionCallback(CleanupListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PluginDefinition definition = (PluginDefinition) presenter.listeners;
        switch (kind) {
            case 0:
                if (!CompressStore.selected.isEmpty()) {
                    AnalyticsLogger.logEvent("A_Compress_onClick");
                    AudioUtils.showCompressLargeDialog(definition);
                }
                break;
            default:
                Activity activity = (Activity) presenter.context;
                ComposeUtils.sendToDevices((ActivityBase) activity, definition, activity.getString(R.string.cleanup_delete_big_file_title), activity.getString(R.string.cleanup_delete_big_file_subtitle));
                AnalyticsLogger.logEvent("A_BigFile_Delete_onClick");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
