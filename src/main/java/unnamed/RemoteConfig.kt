package unnamed

import com.themekit.widgets.themes.R

/** The app's feature set as configured: which kinds of content have their own tab in MainActivity. */
class RemoteConfig private constructor(@JvmField val enabledFeatures: Set<ContentType>) {
    companion object {
        /** The current configuration, read from MainActivity's tab list (TabListProvider.tabIds). */
        @JvmStatic
        fun get(): RemoteConfig {
            val features = LinkedHashSet<ContentType>()
            for (id in TabListProvider.tabIds() as List<*>) {
                when (id) {
                    R.id.main -> features.add(ContentType.THEME)
                    R.id.tabIcon -> features.add(ContentType.ICON)
                    R.id.tabWallpaper -> features.add(ContentType.STILL_WALLPAPER)
                    R.id.tabWidget -> features.add(ContentType.WIDGET)
                    R.id.tabControl -> features.add(ContentType.CONTROL)
                }
            }
            return RemoteConfig(features)
        }
    }
}
