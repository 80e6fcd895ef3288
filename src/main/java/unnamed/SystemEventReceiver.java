/*
 * One receiver serves three broadcast roles chosen by id. Id 0 keeps battery level and charger
 * state in static fields and, on a real change, refreshes widgets: level changes send update
 * broadcasts only to widgets with a battery function, grouped by size, while charger changes go
 * through ModeDispatcher. Id 1 forwards only user-present events to ScreenTracker. Any other id
 * records in ThemeCache whether the screen is on and notifies every cached entry.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetLargeProvider;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetMediumProvider;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class SystemEventReceiver extends BroadcastReceiver {
   /**
    * Last level seen; it starts at 0, so a first report of 0 triggers no refresh, while -1 from a
    * missing extra counts as a change.
    */
   public static int batteryLevel;
   /**
    * Repeated connect or disconnect broadcasts are ignored by comparing against this flag.
    */
   public static boolean powerConnected;
   public final int id;

   public SystemEventReceiver(int id) {
      super();
      this.id = id;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.id) {
         case 0: {
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
               int level = intent.getIntExtra("level", -1);
               if (level != batteryLevel) {
                  batteryLevel = level;
                  // Widget refreshes run only after ThemeApplication.instance is set.
                  if (ThemeApplication.instance != null) {
                     // Widget ids grouped by widget size: small, medium, large
                     List idsBySize = kotlin.collections.CollectionsKt.listOf(new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()});
                     for (AppWidgetEntity entity : WidgetUtils.appWidgetEntities) {
                        // getSize() must be 1, 2 or 3, which selects the small, medium or large
                        // list.
                        if (new MyWidgetEntity(entity).checkHaveBatteryFunction(context)) {
                           ((List) idsBySize.get(entity.getSize() - 1))
                                   .add(Integer.valueOf(entity.getAppWidgetId()));
                        }
                     }
                     WidgetUtils.sendUpdateBroadcastForIds(context, WidgetSmallProvider.class, (List) idsBySize.get(0));
                     WidgetUtils.sendUpdateBroadcastForIds(context, WidgetMediumProvider.class, (List) idsBySize.get(1));
                     WidgetUtils.sendUpdateBroadcastForIds(context, WidgetLargeProvider.class, (List) idsBySize.get(2));
                  }
               }
            } else if ("android.intent.action.ACTION_POWER_CONNECTED".equals(intent.getAction())) {
               if (!powerConnected) {
                  powerConnected = true;
                  if (ThemeApplication.instance != null) {
                     ModeDispatcher.refreshWidgets(context);
                  }
               }
            } else if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(intent.getAction()) && powerConnected) {
               powerConnected = false;
               if (ThemeApplication.instance != null) {
                  ModeDispatcher.refreshWidgets(context);
               }
            }
            return;
         }
         case 1: {
            String action = intent.getAction();
            // The condition holds only for USER_PRESENT; screen on and screen off do nothing here.
            if (!"android.intent.action.SCREEN_ON".equals(action) && (!"android.intent.action.SCREEN_OFF"
                    .equals(action) && "android.intent.action.USER_PRESENT".equals(action))) {
               ScreenTracker.onUserPresent();
            }
            return;
         }
         default: {
            // The flag is written under the ThemeCache class lock, and the map is iterated under
            // its own lock, so code that also locks it cannot change entries mid-loop.
            synchronized (ThemeCache.class) {
               ThemeCache.screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
            }
            WeakHashMap cache = ThemeCache.cache;
            synchronized (cache) {
               for (ThemeCacheEntry entry : (Collection<ThemeCacheEntry>) cache.values()) {
                  entry.target.notifyUpdate();
               }
            }
            return;
         }
      }
   }
}
