/*
 * Holds separate ad strategies for new and old users and chooses one from the remote-config fetch
 * state.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName
import unnamed.RemoteConfigManager

data class InterAdStrategyFrequency(
    @SerializedName("new_user")
    private var newUser: InterUserAdStrategy = InterUserAdStrategy(),
    @SerializedName("old_user")
    private var oldUser: InterUserAdStrategy = InterUserAdStrategy()
) {
    /**
     * Returns newUser when RemoteConfigManager reports a recent fetch, otherwise oldUser; both
     * default to a fresh InterUserAdStrategy.
     */
    fun getUserModel(): InterUserAdStrategy {
        val recentlyFetched = RemoteConfigManager.isRecentlyFetched()
        return if (recentlyFetched) {
            newUser
        } else oldUser
    }
}
