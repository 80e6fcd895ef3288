/*
 * Answers each system request for a wallpaper engine with a new LiveWallpaperEngine built from
 * this service and its non-null base context, logging the request when debug output is enabled.
 */
package com.elbelix.plugin.live.wallpaper.video;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

import java.util.Objects;

import unnamed.DebugFlags;
import unnamed.LiveWallpaperEngine;

public final class LiveWallpaperService extends WallpaperService {

    @Override
    public final Engine onCreateEngine() {
        if (DebugFlags.enabled) {
            Log.d("LiveWallpaperService", "onCreateEngine");
        }
        return new LiveWallpaperEngine(this, Objects.requireNonNull(getBaseContext()));
    }
}
