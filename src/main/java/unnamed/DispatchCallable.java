/*
 * Runs one of several unrelated background jobs behind a single Callable. taskType picks the job,
 * target is the object it works on and argument is its input, each cast to the type that case
 * expects. Some cases return a value, such as a decoded bitmap, a service-start status code or a
 * composition task. Others return null after side effects, such as writing a settings snapshot to
 * a file or saving fetch settings to preferences. Any taskType outside 0 to 7 goes to the default
 * branch, and exceptions from the chosen job propagate out of call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function0;

public final class DispatchCallable implements Callable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DispatchCallable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskType) {
            case 0: {
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) this.target, (List) this.argument);
            }
            case 1: {
                FetchHttpClient client = (FetchHttpClient) this.target;
                SettingsSnapshot snapshot = (SettingsSnapshot) this.argument;
                FileStore store = client.fileStore;
                // Synchronising on the store keeps concurrent writes to the same file from
                // interleaving. openFileOutput with mode 0 replaces the previous contents, and the
                // JSON is written as UTF-8 bytes. The finally block closes the stream even when
                // the write fails.
                synchronized (store) {
                    FileOutputStream stream = store.context.openFileOutput(store.fileName, 0);
                    try {
                        stream.write(snapshot.json.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            }
            case 2: {
                BitmapDecoder decoder = (BitmapDecoder) this.target;
                Uri uri = (Uri) this.argument;
                ByteSource source = decoder.dataSourceFactory.createDataSource();
                BitmapFactory.Options options = decoder.options;
                DefaultByteSource openSource;
                Bitmap bitmap;
                int read = 0;
                try {
                    DataRequestSpec spec = new DataRequestSpec(uri, 0L, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                    openSource = (DefaultByteSource) source;
                    openSource.open(spec);
                    // The buffer starts at 1024 bytes and doubles only when full. A 3000-byte
                    // source read in full chunks grows it to 2048, then 4096, and the final copy
                    // trims it to exactly 3000 bytes. Short reads just take more loop turns.
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    // read the whole source, doubling the buffer whenever it is full
                    while (read != -1) {
                        if (length == buffer.length) {
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                        read = openSource.read(buffer, length, buffer.length - length);
                        if (read != -1) {
                            length += read;
                        }
                    }
                    byte[] data = Arrays.copyOf(buffer, length);
                    bitmap = ThreadUtils.decodeBitmap(data, data.length, 4096, options);
                } catch (Throwable e) {
                    ((DefaultByteSource) source).close();
                    throw e;
                }
                openSource.close();
                return bitmap;
            }
            case 3: {
                Context context = (Context) this.target;
                Intent messageIntent = (Intent) this.argument;
                // The message intent is queued on the holder's deque before any service start is
                // attempted. It stays queued even when the start below fails.
                MultiRoleHolder holder = MultiRoleHolder.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) holder.quaternary).offer(messageIntent);
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent.setPackage(context.getPackageName());
                String serviceClassName = null;
                // Resolves the messaging service class once, under the holder's lock, and caches
                // it in holder.primary; later calls reuse the cached name. A name starting with
                // "." is relative and gets the package prefixed, so ".MyService" in package "a.b"
                // becomes "a.b.MyService". If resolution fails, or the service belongs to another
                // package, nothing is cached and the intent goes out without a class name.
                resolve: {
                    synchronized (holder) {
                        String cachedName = (String) holder.primary;
                        if (cachedName != null) {
                            serviceClassName = cachedName;
                        } else {
                            ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                            if (info != null) {
                                ServiceInfo serviceInfo = info.serviceInfo;
                                if (serviceInfo != null) {
                                    if (context.getPackageName().equals(serviceInfo.packageName)) {
                                        String name = serviceInfo.name;
                                        if (name != null) {
                                            if (name.startsWith(".")) {
                                                holder.primary = context.getPackageName() + serviceInfo.name;
                                            } else {
                                                holder.primary = serviceInfo.name;
                                            }
                                            serviceClassName = (String) holder.primary;
                                            break resolve;
                                        }
                                    }
                                    Log.e("FirebaseMessaging",
                                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                            + serviceInfo.packageName + "/" + serviceInfo.name);
                                    break resolve;
                                }
                            }
                            Log.e("FirebaseMessaging",
                                    "Failed to resolve target intent service, skipping classname enforcement");
                        }
                    }
                }
                if (serviceClassName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceClassName));
                    }
                    intent.setClassName(context.getPackageName(), serviceClassName);
                }
                // Status codes: -1 when a service was started, 404 when the start returned null,
                // 401 on SecurityException, and 402 on IllegalStateException for a start refused
                // while in the background.
                int result = -1;
                try {
                    ComponentName started;
                    // With the wake-lock permission the start goes through the wakeful helper.
                    // Without it, startService is called directly and a possible delay is logged.
                    if (holder.hasWakeLockPermission(context)) {
                        started = Analytics.startWakefulService(context, intent);
                    } else {
                        started = context.startService(intent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    if (started == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    }
                } catch (SecurityException securityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                    result = 401;
                } catch (IllegalStateException illegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + illegalStateException);
                    result = 402;
                }
                return result;
            }
            case 4: {
                RemoteConfigClient client = (RemoteConfigClient) this.target;
                FetchSettingsBuilder settings = (FetchSettingsBuilder) this.argument;
                ConfigMetadataStore metadata = client.metadataStore;
                // Under the metadata lock, writes a fixed 60-second fetch timeout together with
                // the caller's minimum fetch interval. commit writes synchronously, so both values
                // are stored before call returns.
                synchronized (metadata.lock) {
                    metadata.preferences.edit().putLong("fetch_timeout_in_seconds", 60L)
                            .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
                }
                return null;
            }
            case 5: {
                LottieAnimationView animationView = (LottieAnimationView) this.target;
                String assetName = (String) this.argument;
                CompositionTask task;
                // When x is set, the third argument to fromAsset is "asset_" plus the asset name,
                // e.g. "asset_intro.json". Otherwise it is null.
                if (animationView.x) {
                    Context context = animationView.getContext();
                    task = CompositionFactory.fromAsset(context, assetName, "asset_" + assetName);
                } else {
                    task = CompositionFactory.fromAsset(animationView.getContext(), assetName, null);
                }
                return task;
            }
            case 6: {
                DialogDatePickBinding binding = (DialogDatePickBinding) this.target;
                List items = (List) this.argument;
                ((KeyedListConsumer) binding.consumer).accept((String) binding.key, items);
                return null;
            }
            case 7: {
                com.facebook.internal.t task = (com.facebook.internal.t) this.target;
                com.facebook.r callable = (com.facebook.r) this.argument;
                // The callable's result is stored in field c, and the latch held in field d is
                // counted down in finally. A thread waiting on it is released even when call
                // throws, and a null latch is skipped.
                CountDownLatch countDownLatch = (CountDownLatch) task.d;
                try {
                    task.c = callable.call();
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
                return null;
            }
            default:
                return com.vungle.ads.internal.executor.g.a((Callable) this.target, (Function0) this.argument);
        }
    }
}
