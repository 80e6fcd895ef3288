package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import java.util.WeakHashMap

private val myWidgetDaos = WeakHashMap<AppDataBase_Impl, MyWidgetDao>()

/** The DAO of the user's own widgets (table myWidget), made once for a database. */
fun AppDataBase_Impl.myWidgetDao(): MyWidgetDao = synchronized(myWidgetDaos) { myWidgetDaos.getOrPut(this) { MyWidgetDao(this) } }

/** The DAO of the unlock records, made once for the registry. */
val ServiceLocator.watermarkRepository: WatermarkRepository
    get() = synchronized(this) { components.getOrPut(WatermarkRepository::class.java) { WatermarkRepository(ServiceLocator.database()) } as WatermarkRepository }
