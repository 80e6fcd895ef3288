package unnamed;

import android.content.DialogInterface;
import android.widget.ImageView;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int action;

    public DialogDismissListener(WidgetPreviewDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final WidgetPreviewDialog owner;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int action = this.action;
        WidgetPreviewDialog owner = this.owner;

        // Action 0 handles the main dismissal; any other value only re-enables the action icon.
        switch (action) {
            case 0:
                LiveData favoriteLiveData = owner.favoriteLiveData;

                // Throws if favoriteLiveData was never set. Otherwise marks the owner dismissed,
                // resumes downloads and reports the current loading state to the listener, if
                // there is one.
                if (favoriteLiveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteLiveData");
                    throw null;
                }
                favoriteLiveData.j(owner.favoriteObserver);


                owner.dismissed = true;

                FetchDownloader downloader = FetchDownloader.INSTANCE;
                FetchDownloader.resumeDownloads();

                WidgetListener listener = owner.listener;

                if (listener != null) {
                    listener.onLoadingChanged(owner.loading);
                }
                break;
            default:
                ((ImageView) owner.binding().actionIcon).setEnabled(true);
                break;
        }

    }
}
