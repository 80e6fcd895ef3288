/*
 * Holds two Gson-mapped settings sets, read from the "new_user" and "old_user" keys, each
 * defaulting to an empty UseAIConfigModel when its key is absent.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import unnamed.RemoteConfigManager

data class AIConfig(
    @SerializedName("new_user")
    private val newUser: UseAIConfigModel = UseAIConfigModel(),
    @SerializedName("old_user")
    private val oldUser: UseAIConfigModel = UseAIConfigModel()
) {
    fun getUserModel(): UseAIConfigModel {
        RemoteConfigManager.contextHolder
        RemoteConfigManager.getInstance()
        // Returns newUser while RemoteConfigManager reports a recent fetch, otherwise oldUser.
        return if (RemoteConfigManager.isRecentlyFetched()) {
            newUser
        } else {
            oldUser
        }
    }
}
