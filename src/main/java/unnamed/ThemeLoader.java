/*
 * Runs one of sixteen small coroutine jobs, chosen by the variant number fixed at construction,
 * from invokeSuspend. Callers go through invoke, which calls create to build a fresh instance with
 * the same variant and the given continuation, then runs that instance's invokeSuspend with Unit.
 * The larger jobs scan app storage directories and add derived names to static collections in
 * DeletedRegistry and AdPrefsState, each time taking a context from WidgetSettings.contextRef or
 * else ThemeApplication.instance. Other jobs return the thread's Choreographer, show the pull bar,
 * set a center-control preference to false, return a ResultFactory value or log the Kotlin runtime
 * version.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Choreographer;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.KotlinVersion;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

public final class ThemeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; values 0 to 14 have their own branches
     * and any other value falls to the default branch.
     */
    public final int variant;
    /**
     * arity is handed to SuspendLambda unchanged; create always passes 2, matching the two
     * parameters of invoke.
     */
    public ThemeLoader(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.variant = i;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        // The continuation p1 is kept and p0 is dropped, and the variant is copied, except that
        // any value outside 0 to 14 becomes 15; a variant of 20, say, comes back as 15 and still
        // runs the default branch of invokeSuspend.
        switch (this.variant) {
            case 0:
                return new ThemeLoader(2, p1, 0);
            case 1:
                return new ThemeLoader(2, p1, 1);
            case 2:
                return new ThemeLoader(2, p1, 2);
            case 3:
                return new ThemeLoader(2, p1, 3);
            case 4:
                return new ThemeLoader(2, p1, 4);
            case 5:
                return new ThemeLoader(2, p1, 5);
            case 6:
                return new ThemeLoader(2, p1, 6);
            case 7:
                return new ThemeLoader(2, p1, 7);
            case 8:
                return new ThemeLoader(2, p1, 8);
            case 9:
                return new ThemeLoader(2, p1, 9);
            case 10:
                return new ThemeLoader(2, p1, 10);
            case 11:
                return new ThemeLoader(2, p1, 11);
            case 12:
                return new ThemeLoader(2, p1, 12);
            case 13:
                return new ThemeLoader(2, p1, 13);
            case 14:
                return new ThemeLoader(2, p1, 14);
            default:
                return new ThemeLoader(2, p1, 15);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // A fresh copy from create is run rather than this instance. Variants 0, 9 and 12 hand
        // back what invokeSuspend returned (the Choreographer or the ResultFactory value); every
        // other variant drops it and returns Unit, which for those branches is also what
        // invokeSuspend returns.
        switch (this.variant) {
            case 0:
                return ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
            case 1:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
            case 10:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
            case 13:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
            default:
                ((ThemeLoader) create(p0, (Continuation) p1)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Body of variant 13: refreshes the click and show counters from the ad_mediation_prefs
     * preferences, then adds the base name of each theme file that passes the filter to
     * AdPrefsState.themeNames. The context lookup is repeated before each step, so a reference
     * cleared midway falls back to ThemeApplication.instance for the later steps. Any Throwable is
     * printed and the method still returns Unit, keeping whatever was stored before the failure.
     */
    private final Object scanThemeFiles(Object p0) {
        Intrinsics.throwOnFailure(p0);
        try {
            Reference clickContextRef = WidgetSettings.contextRef;
            Context clickContext;
            // Falls back when the holder is unset or its referent is gone; getClass then throws
            // NullPointerException if ThemeApplication.instance is also null, which ends the whole
            // scan through the outer catch.
            if (clickContextRef == null || (clickContext = (Context) clickContextRef.get()) == null) {
                clickContext = ThemeApplication.instance;
                clickContext.getClass();
            }
            // Mode 0 is Context.MODE_PRIVATE; both counters are read from the same preferences
            // file through the application context.
            SharedPreferences clickPrefs = clickContext.getApplicationContext()
                    .getSharedPreferences("ad_mediation_prefs", 0);
            clickPrefs.getClass();
            // A missing key yields 0, and each run overwrites the static field rather than adding
            // to it.
            AdPrefsState.clickThemeNumber = clickPrefs.getInt("PREF_KEY_CLICK_THEME_NUMBER", 0);
            Reference showContextRef = WidgetSettings.contextRef;
            Context showContext;
            if (showContextRef == null || (showContext = (Context) showContextRef.get()) == null) {
                showContext = ThemeApplication.instance;
                showContext.getClass();
            }
            SharedPreferences widgetPrefs = showContext.getApplicationContext()
                    .getSharedPreferences("ad_mediation_prefs", 0);
            widgetPrefs.getClass();
            AdPrefsState.showThemeNumber = widgetPrefs.getInt("PREF_KEY_SHOW_THEME_NUMBER", 0);
            Reference themeContextRef = WidgetSettings.contextRef;
            Context themeContext;
            if (themeContextRef == null || (themeContext = (Context) themeContextRef.get()) == null) {
                themeContext = ThemeApplication.instance;
                themeContext.getClass();
            }
            String themePath = DiyStorage.getThemeDir(themeContext);
            File themeDir = new File(themePath);
            // A path that is not a directory, including one that does not exist, skips the scan
            // without error.
            if (themeDir.isDirectory()) {
                File[] files = themeDir.listFiles(new NameFilterFactory(13));
                // listFiles returns null when the directory cannot be read, so a null result and
                // an empty array both skip the loop.
                if (files != null && files.length != 0) {
                    int next;
                    for (int index = 0; index < files.length; index = next) {
                        next = index + 1;
                        File entry;
                        try {
                            entry = files[index];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            String msg = e.getMessage();
                            throw new NoSuchElementException(msg);
                        }
                        String name = entry.getName();
                        name.getClass();
                        // keep only the part before the last '~'
                        int tildeIndex = StringSearch.lastIndexOf(6, name, "~");
                        // Names without '~' are kept whole; for example, if the search reports 5
                        // in "ocean~2", substring(0, 5) stores "ocean".
                        if (tildeIndex != -1) {
                            name = name.substring(0, tildeIndex);
                        }
                        // This method only adds to themeNames and does not clear it first, so
                        // names from earlier runs stay alongside new ones.
                        AdPrefsState.themeNames.add(name);
                    }
                }
            }
        } catch (Throwable e) {
            // Because the error is swallowed here, a scan failure never fails the coroutine; the
            // caller only sees Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
    @Override
    public final Object invokeSuspend(Object p0) {
        // Each branch first passes the resume value p0 to Intrinsics.throwOnFailure, except
        // variant 13, whose scanThemeFiles makes that call itself.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Intrinsics.throwOnFailure(p0);
                // Choreographer.getInstance returns the calling thread's instance and throws
                // IllegalStateException on a thread without a Looper, so variants 0 and 9 must
                // resume on a Looper thread.
                return Choreographer.getInstance();
            // Variants 1 to 6 and 11 do nothing beyond the throwOnFailure check and return Unit.
            case 1:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 2:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 3:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 4:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 5:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 6:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 7:
                Intrinsics.throwOnFailure(p0);
                // Variants 7 and 8 both show the pull bar through WindowController and differ only
                // in their variant number.
                WindowController.showPullBar();
                return unit;
            case 8:
                Intrinsics.throwOnFailure(p0);
                WindowController.showPullBar();
                return unit;
            case 9:
                Intrinsics.throwOnFailure(p0);
                return Choreographer.getInstance();
            case 10:
                Intrinsics.throwOnFailure(p0);
                // Variant 10 adds names to DeletedRegistry.deletedNames from eleven storage areas
                // in a fixed order: theme, widget, control and status bar directories, the
                // widget-xlarge directory, the control and status-bar DIY directories, wallpapers,
                // live videos, AI images and DIY live folders. One try covers them all, so a
                // failure in one area skips every later area while keeping names already added;
                // because deletedNames is a Set, a name found in two areas is stored once.
                try {
                    Reference themeContextRef = WidgetSettings.contextRef;
                    Context themeContext;
                    // Every area reads the reference afresh instead of reusing one context, so
                    // each area falls back to ThemeApplication.instance if the reference has been
                    // cleared by then.
                    if (themeContextRef == null || (themeContext = (Context) themeContextRef.get()) == null) {
                        themeContext = ThemeApplication.instance;
                        themeContext.getClass();
                    }
                    String themePath = DiyStorage.getThemeDir(themeContext);
                    File themeDir = new File(themePath);
                    if (themeDir.isDirectory()) {
                        // Each area lists its directory with its own NameFilterFactory argument,
                        // running from 3 to 12 in the order the areas are scanned.
                        File[] files = themeDir.listFiles(new NameFilterFactory(3));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                // The first four areas cut names at the last '~' as the theme scan
                                // does, so "clock~1" and "clock~2" both add the single entry
                                // "clock".
                                int tildeIndex = StringSearch.lastIndexOf(6, name, "~");
                                if (tildeIndex != -1) {
                                    name = name.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(name);
                            }
                        }
                    }
                    Reference widgetContextRef = WidgetSettings.contextRef;
                    Context widgetContext;
                    if (widgetContextRef == null || (widgetContext = (Context) widgetContextRef.get()) == null) {
                        widgetContext = ThemeApplication.instance;
                        widgetContext.getClass();
                    }
                    String widgetPath = DiyStorage.getWidgetDir(widgetContext);
                    File widgetDir = new File(widgetPath);
                    if (widgetDir.isDirectory()) {
                        File[] files = widgetDir.listFiles(new NameFilterFactory(4));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                int tildeIndex = StringSearch.lastIndexOf(6, name, "~");
                                if (tildeIndex != -1) {
                                    name = name.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(name);
                            }
                        }
                    }
                    Reference controlContextRef = WidgetSettings.contextRef;
                    Context controlContext;
                    if (controlContextRef == null || (controlContext = (Context) controlContextRef.get()) == null) {
                        controlContext = ThemeApplication.instance;
                        controlContext.getClass();
                    }
                    String controlPath = DiyStorage.getControlDir(controlContext);
                    File controlDir = new File(controlPath);
                    if (controlDir.isDirectory()) {
                        File[] files = controlDir.listFiles(new NameFilterFactory(5));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                int tildeIndex = StringSearch.lastIndexOf(6, name, "~");
                                if (tildeIndex != -1) {
                                    name = name.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(name);
                            }
                        }
                    }
                    Reference statusBarContextRef = WidgetSettings.contextRef;
                    Context statusBarContext;
                    if (statusBarContextRef == null || (statusBarContext = (Context) statusBarContextRef.get()) == null) {
                        statusBarContext = ThemeApplication.instance;
                        statusBarContext.getClass();
                    }
                    String statusBarPath = DiyStorage.getStatusBarDir(statusBarContext);
                    File statusBarDir = new File(statusBarPath);
                    if (statusBarDir.isDirectory()) {
                        File[] files = statusBarDir.listFiles(new NameFilterFactory(6));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                int tildeIndex = StringSearch.lastIndexOf(6, name, "~");
                                if (tildeIndex != -1) {
                                    name = name.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(name);
                            }
                        }
                    }
                    Reference widgetXlargeContextRef = WidgetSettings.contextRef;
                    Context widgetXlargeContext;
                    if (widgetXlargeContextRef == null || (widgetXlargeContext = (Context) widgetXlargeContextRef.get()) == null) {
                        widgetXlargeContext = ThemeApplication.instance;
                        widgetXlargeContext.getClass();
                    }
                    String widgetXlargePath = DiyStorage.getWidgetXlargeDir(widgetXlargeContext);
                    File widgetXlargeDir = new File(widgetXlargePath);
                    if (widgetXlargeDir.isDirectory()) {
                        File[] files = widgetXlargeDir.listFiles(new NameFilterFactory(7));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                // The widget-xlarge, control DIY and status-bar DIY areas add each
                                // file name as it is, with no '~' cut, so "clock~1" is stored
                                // unchanged.
                                Set names = DeletedRegistry.deletedNames;
                                String name = entry.getName();
                                name.getClass();
                                names.add(name);
                            }
                        }
                    }
                    Reference controlDiyContextRef = WidgetSettings.contextRef;
                    Context controlDiyContext;
                    if (controlDiyContextRef == null || (controlDiyContext = (Context) controlDiyContextRef.get()) == null) {
                        controlDiyContext = ThemeApplication.instance;
                        controlDiyContext.getClass();
                    }
                    // This directory comes from DiyStorage as a File, not as a path string wrapped
                    // in new File.
                    File controlDiyDir = DiyStorage.getControlDiyFile(controlDiyContext, "");
                    if (controlDiyDir.isDirectory()) {
                        File[] files = controlDiyDir.listFiles(new NameFilterFactory(8));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                Set names = DeletedRegistry.deletedNames;
                                String name = entry.getName();
                                name.getClass();
                                names.add(name);
                            }
                        }
                    }
                    Reference statusBarDiyContextRef = WidgetSettings.contextRef;
                    Context statusBarDiyContext;
                    if (statusBarDiyContextRef == null || (statusBarDiyContext = (Context) statusBarDiyContextRef.get()) == null) {
                        statusBarDiyContext = ThemeApplication.instance;
                        statusBarDiyContext.getClass();
                    }
                    File statusBarDiyDir = DiyStorage.getStatusBarDiyFile(statusBarDiyContext, "");
                    if (statusBarDiyDir.isDirectory()) {
                        File[] files = statusBarDiyDir.listFiles(new NameFilterFactory(9));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                Set names = DeletedRegistry.deletedNames;
                                String name = entry.getName();
                                name.getClass();
                                names.add(name);
                            }
                        }
                    }
                    Reference imageContextRef = WidgetSettings.contextRef;
                    Context imageContext;
                    if (imageContextRef == null || (imageContext = (Context) imageContextRef.get()) == null) {
                        imageContext = ThemeApplication.instance;
                        imageContext.getClass();
                    }
                    String imagePath = DiyStorage.getWallpaperDir(imageContext);
                    File imageDir = new File(imagePath);
                    if (imageDir.isDirectory()) {
                        File[] files = imageDir.listFiles(new NameFilterFactory(10));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                // The ".jpg" suffix goes through removeSuffix before the '~' cut,
                                // so for "sky~3.jpg" the cut works on the shortened name and
                                // stores "sky"; the live and AI areas follow the same two steps
                                // with ".mp4" and ".jpg".
                                String trimmed = StringSearch.removeSuffix(name, ".jpg");
                                int tildeIndex = StringSearch.lastIndexOf(6, trimmed, "~");
                                if (tildeIndex != -1) {
                                    trimmed = trimmed.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(trimmed);
                            }
                        }
                    }
                    Reference videoContextRef = WidgetSettings.contextRef;
                    Context videoContext;
                    if (videoContextRef == null || (videoContext = (Context) videoContextRef.get()) == null) {
                        videoContext = ThemeApplication.instance;
                        videoContext.getClass();
                    }
                    String videoPath = DiyStorage.getLiveDir(videoContext);
                    File videoDir = new File(videoPath);
                    if (videoDir.isDirectory()) {
                        File[] files = videoDir.listFiles(new NameFilterFactory(11));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                String trimmed = StringSearch.removeSuffix(name, ".mp4");
                                int tildeIndex = StringSearch.lastIndexOf(6, trimmed, "~");
                                if (tildeIndex != -1) {
                                    trimmed = trimmed.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(trimmed);
                            }
                        }
                    }
                    Reference aiContextRef = WidgetSettings.contextRef;
                    Context aiContext;
                    if (aiContextRef == null || (aiContext = (Context) aiContextRef.get()) == null) {
                        aiContext = ThemeApplication.instance;
                        aiContext.getClass();
                    }
                    String aiPath = DiyStorage.getAiDir(aiContext);
                    File aiDir = new File(aiPath);
                    if (aiDir.isDirectory()) {
                        File[] files = aiDir.listFiles(new NameFilterFactory(12));
                        if (files != null && files.length != 0) {
                            int next;
                            for (int index = 0; index < files.length; index = next) {
                                next = index + 1;
                                File entry;
                                try {
                                    entry = files[index];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    String message = e.getMessage();
                                    throw new NoSuchElementException(message);
                                }
                                String name = entry.getName();
                                name.getClass();
                                String trimmed = StringSearch.removeSuffix(name, ".jpg");
                                int tildeIndex = StringSearch.lastIndexOf(6, trimmed, "~");
                                if (tildeIndex != -1) {
                                    trimmed = trimmed.substring(0, tildeIndex);
                                }
                                DeletedRegistry.deletedNames.add(trimmed);
                            }
                        }
                    }
                    Reference diyLiveContextRef = WidgetSettings.contextRef;
                    Context diyLiveContext;
                    if (diyLiveContextRef == null || (diyLiveContext = (Context) diyLiveContextRef.get()) == null) {
                        diyLiveContext = ThemeApplication.instance;
                        diyLiveContext.getClass();
                    }
                    String diyLivePath = DiyStorage.getDiyLiveDir(diyLiveContext);
                    File diyLiveDir = new File(diyLivePath);
                    if (diyLiveDir.isDirectory()) {
                        // Unlike the other areas, every entry is listed with no filter, and only
                        // directories whose names are longer than 8 characters are examined; each
                        // such folder adds its own name, not a file name.
                        File[] folders = diyLiveDir.listFiles();
                        if (folders != null) {
                            for (File folder : folders) {
                                if (folder.isDirectory() && folder.getName().length() > 8) {
                                    // collect sub-folders whose names are all digits
                                    File[] children = folder.listFiles();
                                    Object versionDirs;
                                    if (children != null) {
                                        // versionDirs is typed as Object so it can hold either
                                        // this ArrayList or EmptyList.INSTANCE below.
                                        ArrayList list = new ArrayList<>();
                                        versionDirs = list;
                                        for (File child : children) {
                                            String name = child.getName();
                                            name.getClass();
                                            int charIndex = 0;
                                            int allDigits;
                                            // A name with no characters leaves the loop at once
                                            // with allDigits 1, and the first non-digit stops it
                                            // with 0; Character.isDigit also accepts non-ASCII
                                            // digits.
                                            while (true) {
                                                if (charIndex >= name.length()) {
                                                    allDigits = 1;
                                                    break;
                                                }
                                                if (!Character.isDigit(name.charAt(charIndex))) {
                                                    allDigits = 0;
                                                    break;
                                                }
                                                charIndex++;
                                            }
                                            // Both tests must pass: a plain file with a digit
                                            // name, or a directory with a non-numeric name, is
                                            // left out.
                                            if (child.isDirectory() && allDigits != 0) {
                                                list.add(child);
                                            }
                                        }
                                    } else {
                                        versionDirs = null;
                                    }
                                    // A null listing, such as from an unreadable folder, becomes
                                    // an empty list, so the search below finds nothing and the
                                    // folder is skipped.
                                    if (versionDirs == null) {
                                        versionDirs = EmptyList.INSTANCE;
                                    }
                                    // pick the sub-folder with the highest numeric name
                                    Iterator iterator = ((Iterable) versionDirs).iterator();
                                    Object latest;
                                    if (!iterator.hasNext()) {
                                        latest = null;
                                    } else {
                                        // A lone candidate is taken without parsing its name.
                                        // Otherwise a name that StringConversions.toLongOrNull
                                        // rejects counts as 0, and only a strictly larger value
                                        // replaces the current pick, so ties keep the one met
                                        // first; with "3", "12" and "7" the pick moves to "12"
                                        // since 12 > 3 and stays there since 7 < 12.
                                        latest = iterator.next();
                                        if (iterator.hasNext()) {
                                            String name = ((File) latest).getName();
                                            name.getClass();
                                            Long parsed = StringConversions.toLongOrNull(name);
                                            long maxValue = parsed != null ? parsed.longValue() : 0L;
                                            do {
                                                Object candidate = iterator.next();
                                                String candidateName = ((File) candidate).getName();
                                                candidateName.getClass();
                                                Long candidateParsed = StringConversions.toLongOrNull(candidateName);
                                                long longValue;
                                                if (candidateParsed != null) {
                                                    longValue = candidateParsed;
                                                } else {
                                                    longValue = 0L;
                                                }
                                                if (maxValue < longValue) {
                                                    latest = candidate;
                                                    maxValue = longValue;
                                                }
                                            } while (iterator.hasNext());
                                        }
                                    }
                                    File latestDir = (File) latest;
                                    // With no numeric sub-folder there is no pick and the folder
                                    // is not recorded.
                                    if (latestDir != null) {
                                        File[] latestFiles = latestDir.listFiles();
                                        if (latestFiles != null) {
                                            for (File file : latestFiles) {
                                                if (file.isFile()) {
                                                    String name = file.getName();
                                                    name.getClass();
                                                    // Only the newest version folder is checked, so an
                                                    // .mp4 found solely in an older one does not record
                                                    // the folder; one match is enough, and break stops
                                                    // scanning the rest of that folder's files.
                                                    if (StringConversions.endsWith(name, ".mp4", true)) {
                                                        Set names = DeletedRegistry.deletedNames;
                                                        String folderName = folder.getName();
                                                        folderName.getClass();
                                                        names.add(folderName);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // As in scanThemeFiles, the error is printed and Unit is still returned.
                    e.printStackTrace();
                }

                return unit;
            case 11:
                Intrinsics.throwOnFailure(p0);
                return unit;
            case 12:
                Intrinsics.throwOnFailure(p0);
                // Variant 12 returns whatever ResultFactory.INSTANCE builds from Boolean.TRUE, and
                // invoke passes that value back to the caller.
                return ResultFactory.INSTANCE.of(Boolean.TRUE);
            case 13:
                // Variant 13 hands p0 on unchecked; scanThemeFiles makes the throwOnFailure call
                // itself.
                return this.scanThemeFiles(p0);
            case 14:
                Intrinsics.throwOnFailure(p0);
                // Variant 14 needs WindowController.context set beforehand; if it is null,
                // Intrinsics.throwUninitializedPropertyAccessException is called with "context"
                // and, should that return, throw null raises NullPointerException, so the
                // preference is never written.
                CenterControllerAccessibilityService service = WindowController.context;
                if (service != null) {
                    // The service itself serves as the context for writing false under
                    // PREF_KEY_CENTER_CONTROL.
                    PreferenceHolder.instance.putBoolean(service, "PREF_KEY_CENTER_CONTROL", false);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            default:
                // The default branch, reached by variant 15 and any value outside 0 to 14, logs
                // the running Kotlin library version under a fixed tag through
                // Logger2.reportTagged, turning KotlinVersion.CURRENT into text by string
                // concatenation.
                Intrinsics.throwOnFailure(p0);
                Logger2.reportTagged("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT);
                return unit;
        }
    }
}
