package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileDeleteActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressProgressActivity;
import com.themekit.widgets.themes.R;

import java.util.List;
import java.util.Map;

/**
 * The cleanup screens' actions, bound to the activity that created it: asks before deleting the
 * chosen files (the system's delete request from Android 11 on, a confirm dialog before), opens
 * the deleting screen and the compress screen, and reloads the lists after a compress.
 * value holds the callback waiting for the delete request's answer.
 */
public final class PluginDefinition {
    public final Object activity;
    public Object value;
    private final ActivityResultLauncher<IntentSenderRequest> deleteRequest;

    /**
     * Registers the delete request's result handler, so it must be made while the activity is
     * being created.
     */
    public PluginDefinition(ComponentActivity activity) {
        this.activity = activity;
        this.deleteRequest = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> onDeleteResult(result));
    }

    /**
     * The stored callback runs at most once, and only when the user allowed the delete.
     */
    private void onDeleteResult(ActivityResult result) {
        ThunkFunction callback = (ThunkFunction) this.value;
        this.value = null;
        if (result.getResultCode() == -1 && callback != null) {
            callback.invoke();
        }
    }

    /**
     * Asks with a dialog showing title and text; the callback runs when the user confirms.
     */
    public final void sendWith(String title, String text, ThunkFunction callback) {
        ComponentActivity host = (ComponentActivity) this.activity;
        if (host.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(R.string.cleanup_delete, (dialog, which) -> callback.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks the system to delete the media behind uris (Android 11 and later); the callback runs
     * once the user allows it.
     */
    public static final void sendBatch(PluginDefinition definition, List uris, ThunkFunction callback) {
        ComponentActivity host = (ComponentActivity) definition.activity;
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        PendingIntent request = MediaStore.createDeleteRequest(host.getContentResolver(), (List<Uri>) uris);
        definition.value = callback;
        definition.deleteRequest.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
    }

    /**
     * The delete was allowed: the deleting screen removes the chosen big files.
     */
    public final void load() {
        ComponentActivity host = (ComponentActivity) this.activity;
        host.startActivity(new Intent(host, CleanupBigFileDeleteActivity.class));
    }

    /**
     * The user accepted compressing a large selection.
     */
    public final void loadAll() {
        startCompress();
    }

    /**
     * The selection is small enough to compress without asking.
     */
    public final void finish() {
        startCompress();
    }

    private void startCompress() {
        ComponentActivity host = (ComponentActivity) this.activity;
        host.startActivity(new Intent(host, CleanupCompressProgressActivity.class));
    }

    /**
     * Reloads every cleanup list that is open, so files changed by a compress show as they are now.
     */
    public final void refresh() {
        for (Map.Entry entry : (Iterable<Map.Entry>) CleanupSessionRegistry.sessions.entrySet()) {
            ((CleanupSessionState) entry.getValue()).refresh();
        }
    }

    /** Logs the cleanup event name. */
    public final void logEvent(String name) {
        AnalyticsLogger.logEvent(name);
    }

    /** The text the cleanup screen last handed on (DispatchTask's kinds 4 and 11). */
    public String content;

    public final void scrollContent(String content) {
        this.content = content;
    }
}
