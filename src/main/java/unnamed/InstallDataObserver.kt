package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity

/**
 * The wallpaper install page's observers by kind; every change redraws the cards. 0: the theme's
 * wallpaper tab record (a row means the tab is owned); 2: the theme's watermark record (a row also
 * counts as owned); 3: the theme's goods records (their names are the unlocked wallpapers); 4: the
 * premium state; 5: the theme's wallpaper goods records (their names are the applied wallpapers).
 */
class InstallDataObserver(val fragment: WallpaperInstallFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 2 -> if (value != null) fragment.owned = true
            3 -> {
                fragment.unlockedKeys.clear()
                (value as List<*>?)?.forEach { fragment.unlockedKeys.add((it as ThemeGoodsUnlockStatusEntity).gName) }
            }
            4 -> fragment.premium = value == true
            else -> fragment.appliedKeys = ArrayList((value as List<*>?).orEmpty().map { (it as ThemeGoodsUnlockStatusEntity).gName })
        }
        fragment.refreshViews()
        return Unit
    }
}
