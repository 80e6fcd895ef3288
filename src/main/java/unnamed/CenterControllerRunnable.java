/*
 * Runnable that performs one of three actions on a CenterControllerView, chosen by the action code
 * fixed at construction. Action 0 acquires a wake lock, then releases it again if the panel is
 * hidden, or registers the view's listeners if the panel is shown. Action 1 refreshes the active
 * media session. Any other code releases the wake lock and, if receivers were registered,
 * unregisters the media callback, the broadcast receivers and the session listener. Each teardown
 * step catches its own Throwable, so one failure does not skip the steps after it.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.PowerManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;

public final class CenterControllerRunnable implements Runnable {
    public final int action;
    public final CenterControllerView view;

    public CenterControllerRunnable(CenterControllerView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        CenterControllerView view = this.view;
        switch (this.action) {
            case 0:
                try {
                    Context context = view.getContext();
                    // The current lock is passed in and the returned lock is stored back on the
                    // view before the panel check, so a later teardown can find and release it.
                    PowerManager.WakeLock wakeLock = WakeLocks.acquireWakeLock(context, view.getWakeLock());
                    view.setWakeLock(wakeLock);
                    // With the panel hidden, the lock just acquired is released and cleared at
                    // once, and no listeners are registered.
                    if (!view.getPanelShown()) {
                        try {
                            if (wakeLock != null && wakeLock.isHeld()) {
                                wakeLock.release();
                            }
                        } catch (Throwable ignored) {
                        }
                        view.setWakeLock(null);
                    } else {
                        view.registerListeners();
                    }
                } catch (Throwable ignored) {
                }
                return;
            case 1:
                view.refreshActiveSession();
                return;
            default:
                try {
                    // The field is cleared before release, so the view does not keep a reference
                    // to the lock even if release throws.
                    PowerManager.WakeLock heldLock = view.getWakeLock();
                    view.setWakeLock(null);
                    if (heldLock != null && heldLock.isHeld()) {
                        heldLock.release();
                    }
                } catch (Throwable ignored) {
                }
                // The unregister steps run only when receivers were registered; otherwise only the
                // wake lock is handled.
                if (view.getReceiversRegistered()) {
                    view.setListener(false);
                    try {
                        MediaController mediaController = view.getActiveController();
                        if (mediaController != null) {
                            mediaController.unregisterCallback(view.getMediaCallback());
                        }
                    } catch (Throwable ignored) {
                    }
                    // The controller reference is dropped even if unregistering its callback
                    // failed.
                    view.setActiveController(null);
                    try {
                        // The notification and click receivers are removed from the local
                        // broadcast manager, while the music change receiver below is removed from
                        // the Context itself.
                        LocalBroadcastManager.getInstance(view.getContext()).unregisterReceiver(view.getNotificationReceiver());
                    } catch (Throwable ignored) {
                    }
                    try {
                        LocalBroadcastManager.getInstance(view.getContext()).unregisterReceiver(view.getClickMusicController());
                    } catch (Throwable ignored) {
                    }
                    try {
                        ControllerReceiver receiver = view.getMusicChangeReceiver();
                        if (receiver != null) {
                            view.getContext().unregisterReceiver(receiver);
                        }
                    } catch (Throwable ignored) {
                    }
                    // Cleared even if unregistering threw, so a later teardown will not try it
                    // again.
                    view.setMusicChangeReceiver(null);
                    try {
                        MediaSessionManager mediaSessionManager = view.getSessionManager();
                        if (mediaSessionManager != null) {
                            mediaSessionManager.removeOnActiveSessionsChangedListener(view.getSessionListener());
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return;
        }
    }
}
