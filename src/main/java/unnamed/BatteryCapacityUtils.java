/*
 * Static helpers for device battery figures and for vendor launcher shortcut permissions. The
 * battery capacity in mAh comes from sysfs files, then from the hidden power profile, and
 * otherwise from BatteryManager; getRemainingCapacity scales it by the charge level taken from the
 * sticky battery broadcast. The design capacity is cached in a volatile static once it is found to
 * be positive. The shortcut helpers take different paths for Xiaomi, vivo and OPPO through app
 * ops, launcher providers and secure settings, and they fall back to true or to the plain app
 * settings screen when a path is not available.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.themekit.widgets.themes.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public abstract class BatteryCapacityUtils {
    public static volatile long cachedValue = -1;
    public static volatile Integer cachedCapacity = null;

    /**
     * Directories are searched in this order for each file name.
     */
    public static final List batteryDirectories = ListFactory.listOf(new String[]{"/sys/class/power_supply/battery", "/sys/class/power_supply/Battery", "/sys/class/power_supply/bms"});
    /**
     * charge_full_design is tried in all directories before charge_full is tried in any.
     */
    public static final List capacityFileNames = ListFactory.listOf(new String[]{"charge_full_design", "charge_full"});

    /**
     * Converts a raw reading to mAh, returning null for zero or negative input. For example
     * 4,000,000 becomes 4000, 3500 stays 3500, and 99,999 stays 99,999 because it is below the
     * threshold; a scaled value beyond the int range is clamped to Integer.MAX_VALUE.
     */
    public static Integer toCapacityMah(long value) {
        long normalizedValue = value;
        if (value > 0) {
            // Large readings are in µAh and get scaled down to mAh.
            if (value >= 100000) {
                normalizedValue = value / 1000;
            }
            if (normalizedValue > 2147483647L) {
                return Integer.MAX_VALUE;
            }
            Integer result = Integer.valueOf((int) normalizedValue);

            return result.intValue() > 0 ? result : null;
        }
        return null;
    }

    /**
     * Answers true unless a vendor check finds the permission denied. Unknown manufacturers,
     * Xiaomi and OPPO below API 26, missing resolvers or cursors, and any error in a check all
     * count as allowed.
     */
    public static boolean hasShortcutPermission(Context context) {
        String manufacturer = Build.MANUFACTURER;

        if (!manufacturer.equalsIgnoreCase("Xiaomi")) {
            if (manufacturer.equalsIgnoreCase("vivo")) {
                // Once a check has found the permission allowed, the flag short-circuits to true
                // with no further queries; a denied result is looked up again on each call.
                if (manufacturer.equalsIgnoreCase("vivo") && Build.VERSION.SDK_INT >= 26 && !VivoShortcutState.vivoShortcutAllowed) {
                    try {
                        // The app label is cached in static state on first use; if no label can be
                        // found, the permission is assumed and cached as allowed.
                        if (VivoShortcutState.vivoAppTitle.length() == 0) {
                            String packageName = context.getPackageName();
                            String appTitle = MathUtil.getAppLabel(context, packageName);
                            if (appTitle != null && appTitle.length() != 0) {
                                VivoShortcutState.vivoAppTitle = appTitle;

                            } else {
                                VivoShortcutState.vivoShortcutAllowed = true;
                                return true;
                            }
                        }
                        ContentResolver resolver = context.getContentResolver();
                        if (resolver == null) {
                            return true;
                        }
                        Cursor cursor = resolver.query(Uri.parse("content://com.bbk.launcher2.settings/favorites"), (String[]) null, (String) null, (String[]) null, (String) null);
                        if (cursor == null) {
                            return true;
                        }
                        // The launcher keeps each app's shortcut permission by title; 16 means granted.
                        boolean allowed = true;
                        try {
                            // Only the first row whose title matches is used; a missing permission
                            // column counts as allowed.
                            while (cursor.moveToNext()) {
                                int titleIndex = cursor.getColumnIndex("title");
                                if (titleIndex >= 0 && Intrinsics.areEqual((Object) cursor.getString(titleIndex), (Object) VivoShortcutState.vivoAppTitle)) {
                                    int permissionIndex = cursor.getColumnIndex("shortcutPermission");
                                    if (permissionIndex < 0) {
                                        VivoShortcutState.vivoShortcutAllowed = true;
                                    } else {
                                        allowed = cursor.getInt(permissionIndex) == 16;
                                        VivoShortcutState.vivoShortcutAllowed = allowed;
                                    }
                                    break;
                                }
                            }
                        } catch (Throwable error) {
                            ViewFinder.closeFinally(cursor, error);
                            throw error;
                        }
                        cursor.close();
                        return allowed;
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
            } else {
                if (!manufacturer.equalsIgnoreCase("oppo")) {
                    return true;
                }
                if (manufacturer.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT >= 26) {
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        if (resolver == null) {
                            return true;
                        }
                        // An empty or missing secure setting means the launcher keeps no per-app
                        // list, so the app is treated as allowed.
                        String v = Settings.Secure.getString(resolver, "launcher_shortcut_permission_settings");
                        if (v == null || v.length() == 0) {
                            return true;
                        }
                        Cursor cursor = resolver.query(Uri.parse("content://settings/secure/launcher_shortcut_permission_settings"), (String[]) null, (String) null, (String[]) null, (String) null);
                        if (cursor == null) {
                            return true;
                        }
                        // Entries read "<package>, 1" when allowed and "<package>, 0" when denied.
                        boolean allowed = true;
                        try {
                            while (cursor.moveToNext()) {
                                int columnIndex = cursor.getColumnIndex("value");
                                if (columnIndex < 0) {
                                    continue;
                                }
                                String value = cursor.getString(columnIndex);
                                if (value != null && value.length() != 0) {
                                    // The scan stops at the first row naming this package; rows
                                    // that do not mention it are skipped and leave the result
                                    // true.
                                    if (StringUtils.contains(value, context.getPackageName() + ", 1", false)) {
                                        break;
                                    } else if (StringUtils.contains(value, context.getPackageName() + ", 0", false)) {
                                        allowed = false;
                                        break;
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            ViewFinder.closeFinally(cursor, error);
                            throw error;
                        }
                        cursor.close();
                        return allowed;
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
            }
            return true;
        } else if (Build.VERSION.SDK_INT < 26) {
            return true;
        } else {
            try {
                Object systemService = context.getSystemService("appops");
                // If the service is not an AppOpsManager, the reflective call on null throws, the
                // catch prints it, and the method returns true.
                AppOpsManager manager = systemService instanceof AppOpsManager ? (AppOpsManager) systemService : null;
                // The int-op overload of checkOpNoThrow is hidden, so it is reached through reflection.
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Object mode = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                        .invoke(manager, 10017, android.os.Process.myUid(), context.getPackageName());
                Integer modeValue = mode instanceof Integer ? (Integer) mode : null;
                // Only mode 0 counts as allowed; any other mode, or a result that is not an
                // Integer, returns false.
                if (modeValue == null || modeValue.intValue() != 0) {
                    return false;
                }
            } catch (Throwable error) {
                error.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Returns design capacity times charge percent, in mAh. For example 4000 mAh at 55% gives 4000
     * × 55 / 100 = 2200. The product is formed in long, so large capacities do not overflow. When
     * the design capacity is unknown, or the percent lies outside 0 to 100, the BatteryManager
     * value is used instead, and -1 means no figure is available.
     */
    public static int getRemainingCapacity(Context context) {
        try {
            int percent = getBatteryLevelPercent(context);
            Integer designCapacity = getDesignCapacity(context);
            if (designCapacity == null || percent < 0 || percent >= 101) {
                Integer bm = getBatteryManagerCapacity(context);
                if (bm == null) {
                    return -1;
                }
                return bm.intValue();
            }
            int remaining = (int) ((((long) designCapacity.intValue()) * ((long) percent)) / 100);
            if (remaining < 0) {
                return 0;
            }
            return remaining;
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Registering a null receiver returns the last sticky BATTERY_CHANGED intent without
     * subscribing. The level is scaled to a percent and truncated: level 45 of scale 50 gives 90,
     * and 1 of 3 gives 33. A missing intent, a negative level or a non-positive scale gives -1.
     */
    public static int getBatteryLevelPercent(Context context) {
        android.content.Intent intent = context.registerReceiver((android.content.BroadcastReceiver) null, new android.content.IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int level = intent != null ? intent.getIntExtra("level", -1) : -1;
        int scale = intent != null ? intent.getIntExtra("scale", -1) : -1;
        if (level < 0 || scale <= 0) {
            return -1;
        }
        return (int) ((((float) level) / ((float) scale)) * 100.0f);
    }

    public static void goToHomeScreen(Context context) {
        android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // The flags are needed because the start may come from a context that is not an Activity.
        intent.addFlags(270532608);
        context.startActivity(intent);
    }

    public static boolean isTablet(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            // Reads a boolean resource, so the answer follows whichever resource qualifier the
            // device matches.
            return resources.getBoolean(R.bool.isTablet);
        }
        return false;
    }

    /**
     * Reads BatteryManager property 1 and passes positive values through toCapacityMah; zero,
     * negative values, a missing service or any error give null.
     */
    public static Integer getBatteryManagerCapacity(Context context) {
        try {
            Object manager = context.getSystemService("batterymanager");
            if (manager instanceof android.os.BatteryManager) {
            } else {
                manager = null;
            }
            android.os.BatteryManager bm = (android.os.BatteryManager) manager;
            if (bm != null) {
                int property = bm.getIntProperty(1);
                if (property > 0) {
                    return toCapacityMah((long) property);
                }
                return null;
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Order is the cache, then sysfs files, then the power profile. The first positive value wins,
     * and only positive results are cached, so a failed lookup is tried again on the next call.
     */
    public static Integer getDesignCapacity(Context context) {
        Integer capacity = null;
        Number number;
        Number cached = cachedCapacity;
        if (cached != null) {
            // A non-positive cached value is ignored, as though nothing were cached.
            if (cached.intValue() <= 0) {
                cached = null;
            }
            Number positive = cached;
            if (positive != null) {
                return Integer.valueOf(positive.intValue());
            }
        }
        try {
            Iterator fileNames = capacityFileNames.iterator();
            while (true) {
                if (!fileNames.hasNext()) {
                    break;
                }
                String fileName = (String) fileNames.next();
                Iterator directories = batteryDirectories.iterator();
                while (true) {
                    if (directories.hasNext()) {
                        String dir = (String) directories.next();
                        Long t;
                        try {
                            // Each file is read and trimmed separately; an unreadable or
                            // non-numeric file only skips that path.
                            t = StringComparisons.toLongOrNull(StringUtils.trim(FileTextReader.readText(new File(dir + "/" + fileName))).toString());
                            if (t != null) {
                                long fileValue = t.longValue();
                                t = fileValue > 0 ? Long.valueOf(fileValue) : null;
                            } else {
                                t = null;
                            }
                        } catch (Exception e) {
                            t = null;
                        }
                        if (t != null) {
                            capacity = toCapacityMah(t.longValue());
                            if (capacity != null && capacity.intValue() > 0) {
                                break;
                            }
                        }
                    } else {
                        // Running out of directories for a file name resets the result, so the
                        // outer loop moves on to the next file name.
                        capacity = null;
                        break;
                    }
                }
                if (capacity != null) {
                    break;
                }
            }
            // Without a sysfs value, ask the hidden power profile.
            if (capacity == null) {
                Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
                Object profile = powerProfileClass.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context.getApplicationContext()});
                Object value = powerProfileClass.getMethod("getBatteryCapacity", new Class[0]).invoke(profile, new Object[0]);
                if (value instanceof Number) {
                    number = (Number) value;
                } else {
                    number = null;
                }
                if (number != null) {
                    double capacityMah = number.doubleValue();
                    // The range check rules out infinite values and NaN, because comparisons with
                    // NaN are false; only a positive rounded value is taken.
                    if (Math.abs(capacityMah) <= Double.MAX_VALUE && capacityMah > 0.0d) {
                        int rounded = MathUtil.roundToInt(capacityMah);
                        if (rounded > 0) {
                            capacity = rounded;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            capacity = null;
        }
        Integer result = capacity;
        if (result != null && result.intValue() > 0) {
            cachedCapacity = result;
        }
        return result;
    }

    /**
     * Opens the vendor permission screen for this app; other manufacturers get no screen. Xiaomi
     * tries two permission editor activities and then the standard app details page; the last of
     * these is outside any catch, so its failure reaches the caller.
     */
    public static void openAppPermissionSettings(Context context) {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            if (manufacturer.equalsIgnoreCase("Xiaomi")) {
                try {
                    android.content.Intent xiaomiIntent = new android.content.Intent("miui.intent.action.APP_PERM_EDITOR");
                    xiaomiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    xiaomiIntent.putExtra("extra_pkgname", context.getPackageName());
                    context.startActivity(xiaomiIntent);
                } catch (Exception e) {
                    try {
                        android.content.Intent secondaryIntent = new android.content.Intent("miui.intent.action.APP_PERM_EDITOR");
                        secondaryIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        secondaryIntent.putExtra("extra_pkgname", context.getPackageName());
                        context.startActivity(secondaryIntent);
                    } catch (Exception secondaryError) {
                        android.content.Intent fallbackIntent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        android.net.Uri uri = android.net.Uri.fromParts("package", context.getPackageName(), (String) null);
                        fallbackIntent.setData(uri);
                        context.startActivity(fallbackIntent);
                    }
                }
            }
        } else {
            if (manufacturer.equalsIgnoreCase("vivo")) {
                if (manufacturer.equalsIgnoreCase("vivo")) {
                    try {
                        android.content.Intent vivoIntent = new android.content.Intent();
                        vivoIntent.putExtra("packageName", context.getPackageName());
                        vivoIntent.setComponent(new android.content.ComponentName("com.bbk.launcher2", "com.bbk.launcher2.installshortcut.PurviewActivity"));
                        // Each vivo component is tried only if the previous one does not resolve;
                        // the last one is started without a check, and a failure there is printed.
                        if (!canResolveIntent(context, vivoIntent)) {
                            vivoIntent.setComponent(new android.content.ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
                        }
                        if (!canResolveIntent(context, vivoIntent)) {
                            vivoIntent.setComponent(new android.content.ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"));
                        }
                        context.startActivity(vivoIntent);
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
            } else {
                if (manufacturer.equalsIgnoreCase("oppo")) {
                    if (manufacturer.equalsIgnoreCase("oppo")) {
                        try {
                            android.content.Intent oppoIntent = new android.content.Intent();
                            oppoIntent.putExtra("packageName", context.getPackageName());
                            oppoIntent.setClassName("com.oppo.launcher", "com.oppo.launcher.shortcut.ShortcutSettingsActivity");
                            // The OPPO launcher screen is used when it resolves; otherwise the
                            // security centre component is started without a check.
                            if (!canResolveIntent(context, oppoIntent)) {
                                oppoIntent.setComponent(new android.content.ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
                            }
                            context.startActivity(oppoIntent);
                        } catch (Throwable error) {
                            error.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * True when at least one activity matches the intent with the given query flags; any failure
     * counts as not resolvable.
     */
    public static boolean canResolveIntent(Context context, android.content.Intent intent) {
        try {
            return context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
