package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import java.util.WeakHashMap

private val appWidgetDaos = WeakHashMap<AppDataBase_Impl, AppWidgetDao>()

/** The DAO of the widgets placed on the home screen (table appWidgets), made once for a database. */
fun AppDataBase_Impl.appWidgetDao(): AppWidgetDao = synchronized(appWidgetDaos) { appWidgetDaos.getOrPut(this) { AppWidgetDao(this) } }
