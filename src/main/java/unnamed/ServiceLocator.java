package unnamed;

import android.content.Context;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one registry of shared components, built on the application context. The remote
 * config component is made on first request.
 */
public class ServiceLocator {
    static ServiceLocator instance;
    final Context context;
    final Map<Class, Object> components = new HashMap<>();
    /** Follows the logger's debug mode (Logger2.setDebugMode). */
    public boolean debugEnabled;

    ServiceLocator(Context context) {
        this.context = context;
    }

    public static synchronized ServiceLocator init(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context.getApplicationContext());
        }
        return instance;
    }

    /** The registry, built on the application's context when nothing has built it yet. */
    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            init(ThemeApplication.instance);
        }
        return instance;
    }

    /** The app database, opened on the registry's application context. */
    public static AppDataBase_Impl database() {
        return AppDataBase_Impl.getInstance(getInstance().context);
    }

    public synchronized Object get(Class type) {
        Object component = components.get(type);
        if (component == null) {
            if (type != RemoteConfigProvider.class) {
                throw new IllegalArgumentException("No component for " + type.getName());
            }
            component = new RemoteConfigProvider(context);
            components.put(type, component);
        }
        return component;
    }

    /**
     * On an edge-to-edge screen the title bar's back button is moved below the status bar: its top
     * margin grows by the status bar's height whenever insets are applied.
     */
    public static void applyInsets(android.view.View backButton, android.app.Activity activity, boolean edgeToEdge) {
        if (!edgeToEdge) {
            return;
        }
        android.view.ViewGroup.LayoutParams params = backButton.getLayoutParams();
        if (!(params instanceof android.view.ViewGroup.MarginLayoutParams)) {
            return;
        }
        final int baseTop = ((android.view.ViewGroup.MarginLayoutParams) params).topMargin;
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(backButton, (view, insets) -> {
            android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
            margins.topMargin = baseTop + insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top;
            view.setLayoutParams(margins);
            return insets;
        });
    }
}
