package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The connection that tells remote config of updates as they are published: it knows the app,
 * the installation, the fetch handler and the stores, and the listeners waiting for updates.
 */
public final class RealtimeConnection {
    public final AppHandle app;
    public final InstallationsSource installations;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigSnapshotStore configStore;
    public final Context context;
    public final LinkedHashSet listeners;
    public final ConfigMetadataStore metadataStore;
    public final ScheduledExecutorService executor;
    /** The remote config namespace the updates are asked for. */
    public final String namespace = "firebase";

    public RealtimeConnection(AppHandle app, InstallationsSource installations, ConfigFetchHandler fetchHandler, ConfigSnapshotStore configStore, Context context, LinkedHashSet listeners, ConfigMetadataStore metadataStore, ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.configStore = configStore;
        this.context = context;
        this.listeners = listeners;
        this.metadataStore = metadataStore;
        this.executor = executor;
    }

    /**
     * The stream of config update notices for the namespace. The project number is the second
     * part of the application id ("1:NUMBER:android:...").
     */
    public String buildUrl(String namespace) {
        String[] parts = app.options.applicationId.split(":");
        String projectNumber = parts.length > 1 ? parts[1] : "";
        return String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations", projectNumber, namespace);
    }

    /** The update stream is asked for with a POST carrying this app, this installation and its token. */
    public void setRequestHeaders(HttpURLConnection connection, String installationId, String authToken) throws IOException {
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("X-Android-Package", context.getPackageName());
        connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
    }
}
