/*
 * Gates an open-time deeplink behind a remote switch. When the switch is on, it picks the new-user
 * or old-user settings depending on whether remote config was recently fetched, and returns that
 * deeplink unless it is blank.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import unnamed.RemoteConfigManager

data class CategoryWhenOpenModel(
    @SerializedName("switch")
    private var switch: String = "off",
    @SerializedName("new_user")
    private var newUser: CategoryWhenOpenUserModel = CategoryWhenOpenUserModel(),
    @SerializedName("old_user")
    private var oldUser: CategoryWhenOpenUserModel = CategoryWhenOpenUserModel()
) {
    /**
     * Only the exact lowercase "on" enables it; the default "off" does not.
     */
    fun isEnabled() = switch == "on"

    fun getDeeplinkUrl(): String? {
        if (!isEnabled()) return null
        val url = getUserModel().deeplinkUrl
        // A blank url, as in a default user model, gives null.
        return if (url.isNotBlank()) url else null
    }

    fun getUserModel(): CategoryWhenOpenUserModel =
        if (RemoteConfigManager.isRecentlyFetched()) newUser else oldUser
}
