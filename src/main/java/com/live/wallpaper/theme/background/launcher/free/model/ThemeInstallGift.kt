/*
 * Chooses the new-user or old-user gift settings from remote config, and decides whether the theme
 * install gift may be shown.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import unnamed.IapManager
import utils.RemoteConfig
import utils.WidgetUtils
import android.content.Context
import ads.AdManager
import k5.c_2

data class ThemeInstallGift(
    @c_2("new_user")
    private var newUser: UseThemeInstallGiftModel = UseThemeInstallGiftModel(),
    @c_2("old_user")
    private var oldUser: UseThemeInstallGiftModel = UseThemeInstallGiftModel(),
) {

    fun getUserModel(): UseThemeInstallGiftModel {
        // New-user status is read again on every call, so the returned model can change between
        // calls.
        return if (RemoteConfig.Companion.getInstance().isNewUser()) {
            newUser
        } else {
            oldUser
        }
    }

    fun needShowGift(context: Context): Boolean {
        // Showing the gift requires a non-premium user, a passing "theme_install_gift" check and
        // an enabled ad config. The checks stop at the first failure.
        return !IapManager.isPremium() && WidgetUtils.canShow(
            context,
            "theme_install_gift"
        ) && AdManager.getInstance(context).config.isEnabled()
    }
}
