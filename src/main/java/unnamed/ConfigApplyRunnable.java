/*
 * Defers one of two ConfigManager overloads as a Runnable, carrying a downloader and a config map.
 * The constructor used sets kind, and kind picks the argument order passed on run.
 */
package unnamed;

import com.vungle.ads.internal.ConfigManager;

import java.util.Map;

public final class ConfigApplyRunnable implements Runnable {
    // Selects which ConfigManager callback runs
    public final int kind;
    public final Map config;
    public final com.vungle.ads.internal.downloader.t downloader;

    public ConfigApplyRunnable(com.vungle.ads.internal.downloader.t downloader, Map config) {
        // The downloader-first constructor selects kind 0.
        this.kind = 0;
        this.downloader = downloader;
        this.config = config;
    }

    public ConfigApplyRunnable(Map config, com.vungle.ads.internal.downloader.t downloader) {
        this.kind = 1;
        this.config = config;
        this.downloader = downloader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigManager.a(this.downloader, this.config);
                return;
            // Every kind other than 0 calls the map-first overload; only the second constructor
            // sets a different kind (1).
            default:
                ConfigManager.a(this.config, this.downloader);
                return;
        }
    }
}
