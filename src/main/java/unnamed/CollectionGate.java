/*
 * Holds one of four roles picked by the constructor and recorded in variant: variant 0 decides
 * whether automatic crash data collection is on, variants 2 and 3 cache media source factory
 * providers per content type, and variant 1 only keeps a context with default stores. For variant
 * 0 the constructor looks for an override first in shared preferences and then in manifest
 * meta-data, and isCollectionEnabled falls back to the app-wide default when neither has one;
 * logCollectionState reports which source decided. getMediaSourceFactory reads primary as its
 * cache and extra as the data source factory, so the same fields carry different types in each
 * variant.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.media3.exoplayer.hls.HlsMediaSource;

import java.util.HashMap;

public final class CollectionGate {
    /**
     * Set once by each constructor (0 to 3); getMediaSourceFactory takes its first branch for 2
     * and the androidx.media3 branch for every other value.
     */
    public final int variant;
    public final Object owner;
    /**
     * In variant 0, true only when the override in setting came from manifest meta-data, which
     * lets logCollectionState name the source; variants 2 and 3 set it to true.
     */
    public boolean flag;
    /**
     * Variant 0 uses this plain object as the lock around completing secondary; variants 2 and 3
     * use it as the content-type to provider cache.
     */
    public Object primary;
    /**
     * Variant 0: a task completed with null when collection is found enabled during construction.
     */
    public final Object secondary;
    /**
     * Variants 2 and 3 read this as the data source factory when building a provider; their
     * constructors do not assign it, so it must be set before the first lookup of an uncached
     * content type.
     */
    public Object extra;
    /**
     * Variant 0: the Boolean override, or null when neither preferences nor manifest give one;
     * variants 2 and 3 keep the track or unit kind passed in.
     */
    public Object setting;

    public CollectionGate(AppInstance app) {
        variant = 0;
        primary = new Object();
        secondary = new TaskCompletionSource<>();
        flag = false;
        extra = new TaskCompletionSource<>();
        // Checked before app.context is read.
        app.checkAlive();
        Context context = app.context;
        owner = app;
        // Mode 0 is Context.MODE_PRIVATE. A stored preference wins over the manifest and is
        // reported as set by the API, because flag stays false.
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean enabled;
        if (preferences.contains("firebase_crashlytics_collection_enabled")) {
            flag = false;
            enabled = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            enabled = null;
        }

        // The manifest is consulted only when no preference is stored.
        if (enabled == null) {
            Boolean manifestValue;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                    // applicationInfo.metaData to be filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        } else {
                            manifestValue = null;
                        }
                    } else {
                        manifestValue = null;
                    }
                } else {
                    manifestValue = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged and treated like an absent key, so setting stays
                // null.
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
                manifestValue = null;
            }

            // Example: no stored preference and a manifest value of false gives flag true and
            // setting FALSE, logged as DISABLED by the manifest flag.
            if (manifestValue != null) {
                flag = true;
                enabled = Boolean.TRUE.equals(manifestValue);
            } else {
                flag = false;
            }
        }

        // Null here leaves the decision to the app default in isCollectionEnabled.
        setting = enabled;
        // secondary must already exist at this point; it is completed only when the resolved state
        // is enabled and otherwise stays pending.
        synchronized (primary) {
            if (isCollectionEnabled()) {
                ((TaskCompletionSource) secondary).trySetResult(null);
            }
        }
    }

    public CollectionGate(AdExtractorsProvider extractorsProvider, TrackKind trackKind) {
        // Variants 2 and 3 start with empty provider caches and keep the kind they were given in
        // setting.
        variant = 2;
        owner = extractorsProvider;
        setting = trackKind;
        primary = new HashMap<>();
        secondary = new HashMap<>();
        flag = true;
    }

    public CollectionGate(Context context) {
        // Only owner, secondary and extra are set; primary, setting and flag keep their default
        // values.
        variant = 1;
        owner = context;
        BaseDefaults defaults = BaseDefaults.INSTANCE;
        secondary = StoreDefaults.DEFAULT;
        extra = EntryDefaults.DEFAULT;
    }

    public CollectionGate(ExtractorsProvider extractorsProvider, UnitType unitType) {
        variant = 3;
        owner = extractorsProvider;
        setting = unitType;
        primary = new HashMap<>();
        secondary = new HashMap<>();
        flag = true;
    }

    /**
     * Builds a message such as "Crashlytics automatic data collection ENABLED by API." and writes
     * it only when debug logging is on for the tag.
     */
    public void logCollectionState(boolean enabled) {
        StringBuilder message = new StringBuilder();
        StringBuilder prefix = new StringBuilder("Crashlytics automatic data collection ");
        String part;
        if (enabled) {
            part = "ENABLED";
        } else {
            part = "DISABLED";
        }

        prefix.append(part);
        prefix.append(" by ");
        message.append(prefix.toString());
        // A null setting means the app default decided; otherwise flag separates the manifest from
        // the API. The cast to Boolean fits variant 0 only.
        if ((Boolean) setting == null) {
            part = "global Firebase setting";
        } else {
            if (flag) {
                part = "firebase_crashlytics_collection_enabled manifest flag";
            } else {
                part = "API";
            }
        }

        message.append(part);
        message.append(".");
        part = TextJoin.join(message.toString());
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", part, (Throwable) null);
        }

    }

    /**
     * The unchecked cast to T lets a checked exception such as ClassNotFoundException leave
     * getMediaSourceFactory unwrapped without being declared; the RuntimeException return type
     * only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Locks on this, while the constructor locks on primary. A non-null setting wins; otherwise
     * the owner's default is used, and an IllegalStateException from it counts as disabled. Each
     * call logs its result, and the cast of owner to AppInstance limits this to variant 0.
     */
    public synchronized boolean isCollectionEnabled() {
        Boolean stored = (Boolean) setting;
        boolean enabled;
        if (stored != null) {
            enabled = stored;
        } else {
            enabled = false;

            try {
                enabled = ((AppInstance) owner).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException e) {
                // stays disabled
            }
        }

        logCollectionState(enabled);
        return enabled;
    }

    // Returns the cached provider for a content type, creating it on first use.
    public ValueProvider getMediaSourceFactory(int contentType) {
        // A failed Class.forName or any other throwable is rethrown as-is through
        // rethrowUnchecked.
        try {
            int variant = this.variant;
            ValueProvider provider = null;
            // Variant 2 builds providers from AdMediaFactory classes; every other variant uses
            // androidx.media3 classes loaded by name.
            switch (variant) {
                case 2:
                    {
                        HashMap suppliers = (HashMap) this.primary;
                        ValueProvider cached = (ValueProvider) suppliers.get(contentType);
                        if (cached != null) {
                            provider = cached;
                        } else {
                            AdDataSourceFactory dataSourceFactory = (AdDataSourceFactory) this.extra;
                            // Throws NullPointerException if extra was never set, before any
                            // provider is created.
                            dataSourceFactory.getClass();
                            // Content types 0 to 4 map to DASH, SmoothStreaming, HLS, RTSP and
                            // progressive providers in that order.
                            if (contentType != 0) {
                                if (contentType != 1) {
                                    if (contentType != 2) {
                                        if (contentType != 3) {
                                            if (contentType != 4) {
                                                // If Checks.fail returns, null is returned and
                                                // nothing is cached for this content type.
                                                Checks.fail(IntText.withPrefix(contentType, "Unrecognized contentType: "));
                                                return provider;
                                            }
                                            provider = new ProgressiveFactoryProvider(1, this, dataSourceFactory);
                                        } else {
                                            // RTSP is resolved by name, so if that class is absent
                                            // this throws and nothing is cached.
                                            Class factoryClass = Class.forName("io.bidmachine.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                                                    .asSubclass(AdMediaFactory.class);
                                            provider = new ReflectiveFactoryProvider(1, factoryClass);
                                        }
                                    } else {
                                        Class factoryClass = HlsMediaSource.Factory.class.asSubclass(AdMediaFactory.class);
                                        provider = new AdSourceFactoryProvider(factoryClass, dataSourceFactory, 2);
                                    }
                                } else {
                                    Class factoryClass = Class.forName("io.bidmachine.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                                            .asSubclass(AdMediaFactory.class);
                                    provider = new AdSourceFactoryProvider(factoryClass, dataSourceFactory, 1);
                                }
                            } else {
                                Class factoryClass = DashMediaSource.Factory.class.asSubclass(AdMediaFactory.class);
                                provider = new AdSourceFactoryProvider(factoryClass, dataSourceFactory, 0);
                            }
                            // Example: the first call with 2 stores the HLS provider under key 2,
                            // and later calls with 2 return that same instance.
                            suppliers.put(contentType, provider);
                        }
                        return provider;
                    }
                default:
                    {
                        HashMap suppliers = (HashMap) this.primary;
                        ValueProvider cached = (ValueProvider) suppliers.get(contentType);
                        if (cached != null) {
                            provider = cached;
                        } else {
                            DataSourceFactory dataSourceFactory = (DataSourceFactory) this.extra;
                            dataSourceFactory.getClass();
                            if (contentType != 0) {
                                if (contentType != 1) {
                                    if (contentType != 2) {
                                        if (contentType != 3) {
                                            if (contentType != 4) {
                                                Checks.fail(IntText.withPrefix(contentType, "Unrecognized contentType: "));
                                                return provider;
                                            }
                                            // Same flow as the variant 2 branch, but it passes 2
                                            // instead of 1 and uses the androidx.media3 classes.
                                            provider = new ProgressiveFactoryProvider(2, this, dataSourceFactory);
                                        } else {
                                            Class factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                                                    .asSubclass(MediaFactory.class);
                                            provider = new ReflectiveFactoryProvider(2, factoryClass);
                                        }
                                    } else {
                                        Class factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory")
                                                .asSubclass(MediaFactory.class);
                                        provider = new SourceFactoryProvider(factoryClass, dataSourceFactory, 2);
                                    }
                                } else {
                                    Class factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                                            .asSubclass(MediaFactory.class);
                                    provider = new SourceFactoryProvider(factoryClass, dataSourceFactory, 1);
                                }
                            } else {
                                Class factoryClass = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory")
                                        .asSubclass(MediaFactory.class);
                                provider = new SourceFactoryProvider(factoryClass, dataSourceFactory, 0);
                            }
                            suppliers.put(contentType, provider);
                        }
                        return provider;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
