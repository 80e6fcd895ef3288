/*
 * Reads install referrer details from a connected client and, in mode 0, turns them into install
 * info. When any field carries data, it stores that info on the provider and writes it to
 * preferences through an edit action. Read or conversion errors are reported and skip saving, and
 * save errors are dropped. In every mode the client connection is then ended.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import io.bidmachine.InstallInfoProvider;

public final class InstallReferrerTask implements Runnable {
    public final int mode;
    public final EventDispatcher3 holder;

    public InstallReferrerTask(EventDispatcher3 eventDispatcher3, int n) {
        this.holder = eventDispatcher3;
        this.mode = n;
    }

    @Override
    public final void run() {
        // The holder's target supplies the context as first, the client as second and the provider
        // as third.
        final DiyStatusBarIconViews multiTypeHolder3 = (DiyStatusBarIconViews) this.holder.target;

        final InstallReferrerClient installReferrerClient = (InstallReferrerClient) multiTypeHolder3.second;
        final InstallInfoProvider installInfoProvider = (InstallInfoProvider) multiTypeHolder3.third;
        storeReferrer: {
            if (this.mode == 0) {
                SharedPreferences preferences;
                DispatchFunction4 editAction;
                try {
                    final ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
                    // Throws on null details, so a missing result goes to the catch and is
                    // reported.
                    installReferrer.getClass();
                    final InstallInfo installInfo = installInfoProvider.toInstallInfo(installReferrer);
                    // nothing to keep when the referrer carries no data
                    if (installInfo.installReferrerUrl == null && installInfo.installVersion == null
                            && (installInfo.installReferrerClickSec == null || installInfo.installReferrerClickSec.longValue() == 0L)
                            && (installInfo.installBeginSec == null || installInfo.installBeginSec.longValue() == 0L)
                            && (installInfo.installReferrerClickServerSec == null || installInfo.installReferrerClickServerSec.longValue() == 0L)
                            && (installInfo.installBeginServerSec == null || installInfo.installBeginServerSec.longValue() == 0L)
                            && installInfo.isGooglePlayInstant == null) {
                        break storeReferrer;
                    }
                    installInfoProvider.installInfo = installInfo;
                    preferences = PreferenceStore.get((Context) multiTypeHolder3.first);
                    // Built inside the first try, so any failure while reading skips the save
                    // entirely.
                    editAction = new DispatchFunction4(installInfo, 18);
                } catch (Throwable t) {
                    Logger2.reportException(t);
                    break storeReferrer;
                }
                try {
                    // apply writes the edits to disk in the background rather than blocking this
                    // thread.
                    SharedPreferences.Editor editor = preferences.edit();
                    editAction.invoke(editor);
                    editor.apply();
                } catch (Throwable ignored) {
                    // a failed save is ignored
                }
            }
        }
        installReferrerClient.endConnection();
    }
}
