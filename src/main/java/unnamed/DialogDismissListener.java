/*
 * Reacts to a dialog's dismissal on behalf of its WidgetInstallDialog owner, with one listener
 * class serving two dismissal hooks chosen by the action code.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.LiveData;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int action;

    public DialogDismissListener(WidgetInstallDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final WidgetInstallDialog owner;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int action = this.action;
        WidgetInstallDialog owner = this.owner;

        // Action 0 handles the main dismissal; any other value only re-enables the report button.
        switch (action) {
            case 0:
                LiveData favoriteLiveData = owner.getFavoriteLiveData();

                // A missing favoriteLiveData raises an uninitialized-property exception; the throw
                // null after it is never reached.
                if (favoriteLiveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteLiveData");
                    throw null;
                }
                favoriteLiveData.removeObserver(owner.getObserver());


                // closed is set before downloads resume and before the listener runs, so both
                // observe the dialog as closed.
                owner.setClosed(true);

                FetchDownloader.resumeDownloads();

                WidgetListener listener = owner.getListener();

                // The listener is optional; without one, the loading state is simply not reported.
                if (listener != null) {
                    listener.onLoadingChanged(owner.isLoaded());
                }
                break;
            default:
                ((View) owner.binding.reportButton).setEnabled(true);
                break;
        }

    }
}
