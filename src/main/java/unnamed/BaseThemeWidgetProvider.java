/*
 * Abstract home-screen widget provider: subclasses supply a log tag, a widget size and a widget
 * key, and this class handles the widget lifecycle for them. Broadcast actions are matched against
 * fixed strings to open the app's activities. On update, each widget id is matched to a stored
 * entity, or else to the entity waiting to be installed, and rendered on the IO dispatcher. An id
 * with no entity of this provider's size gets a placeholder view. onDeleted and onUpdate both read
 * or change the static lists in WidgetUtils, so providers share that state.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ShortcutActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public abstract class BaseThemeWidgetProvider extends AppWidgetProvider {
    public static final int NO_ACTION = 0;

    /**
     * Tag for verbose logs, which are written only while DebugFlags.verboseLogging is set.
     */
    public abstract String getLogTag();

    /**
     * onUpdate compares this with each entity's getSize(), so a provider renders only entities of
     * its own size. It is also passed to MyWidgetsActivity as the widget size extra.
     */
    public abstract int getWidgetSize();

    /**
     * Passed to the placeholder view builder when an id has no matching entity.
     */
    public abstract String getWidgetKey();

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String logTag = getLogTag();
        StringBuilder sb = new StringBuilder("onDeleted ");
        sb.append(appWidgetIds != null ? Integer.valueOf(appWidgetIds[0]) : null);
        String message = sb.toString();
        if (DebugFlags.verboseLogging) {
            Log.v(logTag, message);
        }
        // A null or empty array means there is nothing to hand to the background task.
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        List ids = ArraysKt.toList(appWidgetIds);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The deleted ids go to SuspendTaskCoroutine on the IO dispatcher in GlobalScope, so the
        // work is not tied to this short-lived receiver.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new SuspendTaskCoroutine(ids, null, 9), 2);
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        String logTag = getLogTag();
        if (DebugFlags.verboseLogging) {
            Log.v(logTag, "onEnabled");
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String str;
        // super.onReceive runs first, so the standard widget broadcasts have already been routed
        // to onUpdate, onDeleted or onEnabled before the custom actions below are checked.
        super.onReceive(context, intent);
        String logTag = getLogTag();
        StringBuilder sb = new StringBuilder("onReceive ");
        sb.append(intent != null ? intent.getAction() : null);
        String message = sb.toString();
        if (DebugFlags.verboseLogging) {
            Log.v(logTag, message);
        }
        if (context != null) {
            if (intent != null) {
                str = intent.getAction();
            } else {
                str = null;
            }
            if (str == null) {
                return;
            }
            // The switch picks a case by the action's hashCode and then confirms it with equals. A
            // different string with the same hash fails equals and falls through to a plain
            // return.
            switch (str.hashCode()) {
                case -1290600726:
                    if (str.equals("com.themekit.widgets.themes.main")) {
                        Intent startIntent = new Intent(context, StartActivity.class);
                        // The start comes from a broadcast receiver context, not an activity, so
                        // the new-task flag is needed.
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(startIntent);
                    }
                    return;
                case -993491751:
                    if (str.equals("com.themekit.widgets.themes.open.pkg")) {
                        String pkg = intent.getStringExtra("EXTRA_PKG");
                        Intent shortcutIntent = new Intent(context, ShortcutActivity.class);
                        shortcutIntent.addFlags(402653184);
                        shortcutIntent.putExtra("pkg", pkg);
                        // The two open-package actions differ only in the event_key they pass to
                        // ShortcutActivity: widget here, icon below.
                        shortcutIntent.putExtra("event_key", "A_Shortcut_Widget");
                        context.startActivity(shortcutIntent);
                    }
                    return;
                case -732663820:
                    if (str.equals("com.themekit.widgets.themes.open1.pkg")) {
                        String pkg = intent.getStringExtra("EXTRA_PKG");
                        Intent shortcutIntent = new Intent(context, ShortcutActivity.class);
                        shortcutIntent.addFlags(402653184);
                        shortcutIntent.putExtra("pkg", pkg);
                        shortcutIntent.putExtra("event_key", "A_Shortcut_Icon");
                        context.startActivity(shortcutIntent);
                    }
                    return;
                case 998662862:
                    if (str.equals("com.themekit.widgets.themes.my.pet")) {
                        return;
                    }
                    return;
                case 1619576947:
                    // Nothing more to do here, because super.onReceive already dispatched this
                    // update to onUpdate.
                    if (str.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
                        return;
                    }
                    return;
                case 1943877939:
                    if (str.equals("com.themekit.widgets.themes.my.wiget")) {
                        int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                        // The default is -1 and 0 is rejected too, so only a positive id opens
                        // MyWidgetsActivity.
                        if (appWidgetId > 0) {
                            Intent widgetsIntent = new Intent(context, MyWidgetsActivity.class);
                            widgetsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            widgetsIntent.putExtra("appWidgetId", appWidgetId);
                            widgetsIntent.putExtra("com.themekit.widgets.themes.widget.size", getWidgetSize());
                            context.startActivity(widgetsIntent);
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Object appWidgetEntity;
        MyWidgetEntity myWidgetEntity;
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // All three arguments must be non-null, or the whole update is skipped.
        if (appWidgetManager != null && appWidgetIds != null && context != null) {
            String logTag = getLogTag();
            String message = "onUpdate " + ArraysKt.toList(appWidgetIds);
            boolean debugLogging = DebugFlags.verboseLogging;
            if (debugLogging) {
                Log.v(logTag, message);
            }
            for (int i : appWidgetIds) {
                // Negative ids are skipped. Unlike the my.wiget action, id 0 is still processed
                // here.
                if (i >= 0) {
                    // Linear search of the stored entities for this id. If the loop ends without a
                    // match, appWidgetEntity is left null, and that null is what marks the
                    // installing case below.
                    Iterator it = WidgetUtils.appWidgetEntities.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            appWidgetEntity = null;
                            break;
                        }
                        appWidgetEntity = it.next();
                        if (((AppWidgetEntity) appWidgetEntity).getAppWidgetId() == i) {
                            break;
                        }
                    }
                    AppWidgetEntity appWidgetEntity2 = (AppWidgetEntity) appWidgetEntity;
                    if (appWidgetEntity2 != null) {
                        myWidgetEntity = new MyWidgetEntity(appWidgetEntity2);
                    } else {
                        // No stored entity, so this id is taken as the widget now being installed,
                        // if one is pending.
                        myWidgetEntity = WidgetUtils.installingEntity;
                    }
                    // An entity of another size belongs to a different provider class, so this
                    // provider shows a placeholder instead.
                    if (myWidgetEntity != null && myWidgetEntity.getSize() == getWidgetSize()) {
                        if (appWidgetEntity == null) {
                            // The pending entity is used up. With ids [5, 6] and neither stored,
                            // id 5 takes installingEntity and id 6 then finds null and gets a
                            // placeholder.
                            WidgetUtils.installingEntity = null;
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new WidgetRemoveCoroutine(i, myWidgetEntity, null), 2);
                        }
                        // Type 12 entities also trigger a weather refresh before rendering.
                        if (myWidgetEntity.getType() == 12) {
                            WeatherManager.refreshWeather(context);
                        }
                        if (myWidgetEntity.needService(context)) {
                            AdHelper.FOUR_TYPE.getSharedStore();
                            ServiceLauncher.launch(context);
                        }
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // Rendering starts with probe 0. refreshWidget passes a caller-supplied
                        // probe instead.
                        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new WidgetUpdateCoroutine2(context, i, myWidgetEntity, this, 0, appWidgetManager, null), 2);
                    } else {
                        appWidgetManager.updateAppWidget(i, WidgetUtils.createPlaceholderView(context, i, getWidgetKey(), getClass()));
                    }
                }
            }
        }
    }

    /**
     * Renders one widget again, the same way onUpdate does; probe counts the attempts so a
     * failing widget is retried a bounded number of times.
     */
    public final void refreshWidget(Context context, int appWidgetId, MyWidgetEntity entity, int probe, AppWidgetManager appWidgetManager) {
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new WidgetUpdateCoroutine2(context, appWidgetId, entity, this, probe, appWidgetManager, null), 2);
    }
}
