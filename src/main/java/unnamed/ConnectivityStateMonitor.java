/*
 * Keeps one shared monitor per process. The first call to register(Context, Function1) creates it
 * under lock and starts it. Starting subscribes to broadcasts, the default-network callback and
 * telephony service state, then builds the first StatusBarState directly. The registering flag
 * suppresses callback reports during that step. Later updates pass through publish, which stores a
 * state only when it differs from the current one. unregister removes each subscription in its own
 * try block, so one failure does not stop the rest.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/**
 * Collects system status (battery, ringer, airplane mode, network, tethering, service) into one
 * StatusBarState and reports each change through the callback.
 */
public final class ConnectivityStateMonitor {
    /**
     * Guards listeners and instance inside register(Context, Function1).
     */
    public static final Object lock = new Object();
    /**
     * Set once, under lock, by the first register(Context, Function1) call.
     */
    public static ConnectivityStateMonitor instance;
    /**
     * The tether interface-name prefixes that hasUntrackedTether skips when it finds a prefix
     * match.
     */
    public static final List tetherInterfacePrefixes = ListFactory.listOf(new String[]{"rndis", "ncm", "usb", "bt-pan", "eth"});
    public final AudioManager audioManager;
    public final StatusReceiver receiver;
    public final DispatchFunction2 callback;
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final boolean hasTelephony;
    public final NetworkCallbackImpl networkCallback;
    /**
     * Null before any service state is stored and again after unregister. In that case
     * updateNetwork falls back to the airplane-mode setting.
     */
    public ServiceState serviceState;
    public final TelephonyManager telephonyManager;
    /**
     * Holds either the ServiceStateCallback (API 31 and above) or the PhoneStateListener.
     * unregister needs it to remove that same object through the matching API.
     */
    public Object telephonyCallback;
    /**
     * Holds a default at construction. register(monitor) replaces it directly, and publish
     * replaces it afterwards when a new state differs.
     */
    public StatusBarState state;
    /**
     * Makes register(monitor) and unregister idempotent. Each returns at once when the monitor is
     * already in the target state.
     */
    public boolean registered;
    public final Handler handler;
    /**
     * True only while register(monitor) runs. publish then stores states without invoking
     * callback.
     */
    public boolean registering;
    /**
     * Static and shared. register(Context, Function1) adds each new ConnectivityListener here
     * under lock.
     */
    public static final ArrayList listeners = new ArrayList<>();

    /**
     * Keeps the application context. A service field is null when getSystemService returns another
     * type, and later code then skips that source.
     */
    public ConnectivityStateMonitor(Context context, DispatchFunction2 callback) {
        this.callback = callback;
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        Object connectivityService = this.context.getSystemService("connectivity");
        this.connectivityManager = connectivityService instanceof ConnectivityManager ? (ConnectivityManager) connectivityService : null;
        Object audioService = this.context.getSystemService("audio");
        this.audioManager = audioService instanceof AudioManager ? (AudioManager) audioService : null;
        Object phoneService = this.context.getSystemService("phone");
        this.telephonyManager = phoneService instanceof TelephonyManager ? (TelephonyManager) phoneService : null;
        this.hasTelephony = this.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
        this.state = new StatusBarState(null, 511);
        this.receiver = new StatusReceiver(this, 12);
        this.networkCallback = new NetworkCallbackImpl(this, 4);
    }

    /**
     * Adds callback to the listeners of the one shared monitor, starting the monitor with the
     * first listener, and tells it the current state at once. Invoking the handle's target
     * removes the listener again (and stops the monitor after the last one).
     */
    public static TaggedDelegate2 register(Context context, Function1 callback) {
        ConnectivityListener listener = new ConnectivityListener(callback);
        StatusBarState current;
        // Adding the listener and creating and starting the instance share one lock. Concurrent
        // first callers therefore end up with a single monitor.
        synchronized (lock) {
            listeners.add(listener);
            ConnectivityStateMonitor monitor = instance;
            if (monitor == null) {
                monitor = new ConnectivityStateMonitor(context.getApplicationContext(), new DispatchFunction2(3));
                instance = monitor;
                register(monitor);
            }
            current = monitor.state;
        }
        // The snapshot is read inside the lock but delivered after leaving it, so callback runs
        // without holding lock.
        callback.invoke(current);
        return new TaggedDelegate2(new DelegatingInvoker(listener, 3), 3, false);
    }

    public static final void register(ConnectivityStateMonitor monitor) {
        if (monitor.registered) {
            return;
        }
        monitor.registered = true;
        // Set before any subscription, so an event arriving during setup updates state but is not
        // reported.
        monitor.registering = true;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_TICK");
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            filter.addAction("android.intent.action.AIRPLANE_MODE");
            filter.addAction("android.media.RINGER_MODE_CHANGED");
            filter.addAction("android.net.conn.TETHER_STATE_CHANGED");
            Object receiverResult;
            try {
                // A failure is wrapped as a Result.Failure and only logged when DebugFlags.enabled
                // is set. The network and telephony sources are still registered.
                receiverResult = monitor.context.registerReceiver(monitor.receiver, filter, 4);
            }
            catch (Throwable throwable) {
                receiverResult = new kotlin.Result.Failure(throwable);
            }
            Throwable receiverError = SuspendResults.exceptionOf(receiverResult);
            if (receiverError != null) {
                String message = "registerReceiver failed: " + receiverError.getMessage();
                if (DebugFlags.enabled) {
                    Log.d("StatusBarStateSource", message);
                }
            }
            try {
                ConnectivityManager connectivityManager = monitor.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback);
                }
            }
            catch (Throwable throwable) {}
            Object telephonyResult;
            try {
                TelephonyManager telephonyManager = monitor.telephonyManager;
                if (telephonyManager != null) {
                    // API 31 and above register a TelephonyCallback with an executor. Older
                    // releases call listen with event mask 1.
                    if (Build.VERSION.SDK_INT >= 31) {
                        ServiceStateCallback serviceStateCallback = new ServiceStateCallback(monitor);
                        telephonyManager.registerTelephonyCallback(new MonitorExecutor(monitor, 1), serviceStateCallback);
                        monitor.telephonyCallback = serviceStateCallback;
                    } else {
                        PhoneListenerImpl phoneListener = new PhoneListenerImpl(monitor);
                        telephonyManager.listen(phoneListener, 1);
                        monitor.telephonyCallback = phoneListener;
                    }
                }
                telephonyResult = Unit.INSTANCE;
            }
            catch (Throwable throwable) {
                telephonyResult = new kotlin.Result.Failure(throwable);
            }
            Throwable telephonyError = SuspendResults.exceptionOf(telephonyResult);
            if (telephonyError != null) {
                String message = "registerTelephony failed: " + telephonyError.getMessage();
                if (DebugFlags.enabled) {
                    Log.d("StatusBarStateSource", message);
                }
            }
            // Builds the first snapshot. The ringer mode comes from AudioManager, network and
            // tether fields come through updateTether, and battery comes from the sticky
            // BATTERY_CHANGED intent when one exists. It is assigned directly, not through
            // publish, so callback is not invoked.
            StatusBarState withTether = ConnectivityStateMonitor.updateTether(monitor, new StatusBarState(monitor.getRingerState(), 255));
            Intent batteryIntent = monitor.getStickyIntent("android.intent.action.BATTERY_CHANGED");
            monitor.state = batteryIntent != null ? ConnectivityStateMonitor.updateBattery(withTether, batteryIntent) : withTether;
        }
        finally {
            // Clears registering even if a step throws, so later publish calls report again.
            monitor.registering = false;
        }
    }

    public static final void unregister(ConnectivityStateMonitor monitor) {
        if (!monitor.registered) {
            return;
        }
        // Cleared first, so a repeated call returns at once even if a removal below fails.
        monitor.registered = false;
        try {
            monitor.context.unregisterReceiver(monitor.receiver);
        }
        catch (Throwable throwable) {}
        try {
            ConnectivityManager connectivityManager = monitor.connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
            }
        }
        catch (Throwable throwable) {}
        try {
            TelephonyManager telephonyManager = monitor.telephonyManager;
            if (telephonyManager != null) {
                Object telephonyCallback = monitor.telephonyCallback;
                if (telephonyCallback != null) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        telephonyManager.unregisterTelephonyCallback(ApiCompat2.asTelephonyCallback(telephonyCallback));
                    } else {
                        telephonyManager.listen((PhoneStateListener) telephonyCallback, 0);
                    }
                    // Cleared so that a later unregister does not try to remove the same callback
                    // again.
                    monitor.telephonyCallback = null;
                }
            }
        }
        catch (Throwable throwable) {}
        monitor.serviceState = null;
    }

    // True when a tethered interface does not start with any of the known wired/USB/Bluetooth prefixes
    public static boolean hasUntrackedTether(Intent intent) {
        ArrayList<String> interfaces = intent.getStringArrayListExtra("tetherArray");
        if (interfaces != null && !interfaces.isEmpty()) {
            // A null or empty extra returns false. For example, with ["rndis0", "wlan0"], rndis0
            // matches "rndis" and is skipped, while wlan0 matches no prefix, so the method returns
            // true.
            outer: for (String name : interfaces) {
                Iterable prefixes = (Iterable) tetherInterfacePrefixes;
                // With an empty prefix list, every interface would count as untracked.
                if (!(prefixes instanceof Collection) || !((Collection) prefixes).isEmpty()) {
                    for (Object prefix : prefixes) {
                        if (StringComparisons.startsWith(name, (String) prefix, false)) {
                            continue outer;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the percentage as level * 100 / scale with integer division; for example, level 37 of
     * scale 50 gives 74. If level is missing (-1) or scale is not positive, the old batteryPercent
     * is kept. The boolean passed is true only for status 2 or 5.
     */
    public static StatusBarState updateBattery(StatusBarState current, Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", 100);
        int status = intent.getIntExtra("status", -1);
        return StatusBarState.copy(current, 0L, level >= 0 && scale > 0 ? level * 100 / scale : current.batteryPercent,
                status == 2 || status == 5, false, false, false, false, false, null, 505);
    }

    /**
     * When no sticky tether intent is available, the current hotspot flag is kept. updateNetwork
     * then recomputes every network field.
     */
    public static StatusBarState updateTether(ConnectivityStateMonitor monitor, StatusBarState current) {
        Intent intent = monitor.getStickyIntent("android.net.conn.TETHER_STATE_CHANGED");
        return monitor.updateNetwork(current, intent != null ? ConnectivityStateMonitor.hasUntrackedTether(intent) : current.hotspot);
    }

    /**
     * Ringer modes 0 and 1 map to SILENT and VIBRATE. Any other mode, or a missing AudioManager,
     * gives NORMAL.
     */
    public final RingerMode getRingerState() {
        AudioManager audioManager = this.audioManager;
        Integer ringerMode = audioManager != null ? Integer.valueOf(audioManager.getRingerMode()) : null;
        if (ringerMode != null && ringerMode.intValue() == 0) {
            return RingerMode.SILENT;
        }
        if (ringerMode != null && ringerMode.intValue() == 1) {
            return RingerMode.VIBRATE;
        }
        return RingerMode.NORMAL;
    }

    /**
     * Registering a null receiver returns the current sticky broadcast for the action without
     * subscribing. It returns null when there is none or when the call throws.
     */
    public final Intent getStickyIntent(String action) {
        Object result;
        try {
            result = this.context.registerReceiver(null, new IntentFilter(action));
        }
        catch (Throwable throwable) {
            result = new kotlin.Result.Failure(throwable);
        }
        return (Intent) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Equal states are ignored, so repeated identical events cause at most one callback.
     */
    public final void publish(StatusBarState playbackState2) {
        if (!Intrinsics.areEqual(playbackState2, this.state)) {
            this.state = playbackState2;
            if (!this.registering) {
                this.callback.invoke(playbackState2);
            }
        }
    }

    /**
     * The active network picks the type. Transport 1 gives NetworkType(2), and transport 0 gives
     * NetworkType(1). With transport 4, the other networks are scanned. A missing manager, null
     * capabilities, a thrown call or any other transport gives NetworkType(3).
     */
    public final StatusBarState updateNetwork(StatusBarState current, boolean tethering) {
        boolean hasService = true;
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkType networkType;
        if (connectivityManager == null) {
            networkType = new NetworkType(3);
        } else {
            Object activeResult;
            try {
                activeResult = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            }
            catch (Throwable throwable) {
                activeResult = new kotlin.Result.Failure(throwable);
            }
            NetworkCapabilities capabilities = (NetworkCapabilities) (activeResult instanceof kotlin.Result.Failure ? null : activeResult);
            if (capabilities == null) {
                networkType = new NetworkType(3);
            } else {
                boolean onWifi = capabilities.hasTransport(1);
                boolean onCellular = capabilities.hasTransport(0);
                if (onWifi) {
                    networkType = new NetworkType(2);
                } else if (onCellular) {
                    networkType = new NetworkType(1);
                } else if (capabilities.hasTransport(4)) {
                    // VPN: inspect the underlying non-VPN networks
                    Object networksResult;
                    try {
                        networksResult = connectivityManager.getAllNetworks();
                    }
                    catch (Throwable throwable) {
                        networksResult = new kotlin.Result.Failure(throwable);
                    }
                    Network[] networks = (Network[]) (networksResult instanceof kotlin.Result.Failure ? null : networksResult);
                    if (networks == null) {
                        networkType = new NetworkType(3);
                    } else {
                        boolean anyWifi = false;
                        boolean anyCellular = false;
                        for (Network network : networks) {
                            Object networkResult;
                            try {
                                networkResult = connectivityManager.getNetworkCapabilities(network);
                            }
                            catch (Throwable throwable) {
                                networkResult = new kotlin.Result.Failure(throwable);
                            }
                            if (networkResult instanceof kotlin.Result.Failure) {
                                networkResult = null;
                            }
                            NetworkCapabilities networkCapabilities = (NetworkCapabilities) networkResult;
                            // Only networks without transport 4 count. Any one with transport 1
                            // gives NetworkType(2), even when another network has transport 0.
                            if (networkCapabilities != null && !networkCapabilities.hasTransport(4)) {
                                if (networkCapabilities.hasTransport(1)) {
                                    anyWifi = true;
                                }
                                if (networkCapabilities.hasTransport(0)) {
                                    anyCellular = true;
                                }
                            }
                        }
                        if (anyWifi) {
                            networkType = new NetworkType(2);
                        } else if (anyCellular) {
                            networkType = new NetworkType(1);
                        } else {
                            networkType = new NetworkType(3);
                        }
                    }
                } else {
                    networkType = new NetworkType(3);
                }
            }
        }
        Context context = this.context;
        boolean airplaneMode = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) == 1;
        // Without the telephony feature, hasService is false. With it, a cached service state of 3
        // clears hasService, and when no state is cached it is the inverse of the airplane-mode
        // setting.
        if (this.hasTelephony) {
            ServiceState serviceState = this.serviceState;
            if (serviceState != null) {
                if (serviceState.getState() == 3) {
                    hasService = false;
                }
            } else {
                hasService = !(Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) == 1);
            }
        } else {
            hasService = false;
        }
        // Copies current with mask 263, passing in the airplane, network, service and tethering
        // values computed above.
        return StatusBarState.copy(current, 0L, 0, false, airplaneMode, networkType.wifi, hasService, networkType.mobileData, tethering, null, 263);
    }
}
