// Stand-in for Vungle SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.vungle.ads.internal;

import com.vungle.ads.internal.downloader.t;

import java.util.Map;

public class ConfigManager {
    public static void a(t downloader, Map config) {
    }

    public static void a(Map config, t downloader) {
    }
}
