/*
 * Each test writes a ConfigSnapshot straight into the singleton's activatedConfigs, each with a
 * different Date, then reads through a RemoteConfigManager getter whose true argument re-reads the
 * snapshot and whose false argument returns the cached result. The tab and AI tests put back an
 * empty snapshot in finally; the AI test also re-reads once more so the cached AI config holds the
 * default again.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.CoinsResItemConfig
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup
import android.os.Looper
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Remote config defaults and values, as MainActivity and the search lists read them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {

    @Test
    fun theMainScreenOpensOnTheTabThatTheRemoteValueNames() {
        val remoteConfig = RemoteConfigManager.getInstance()
        val activated = remoteConfig.firebaseRemoteConfig.activatedConfigs
        // "location":2 is an index: the assert below expects the destination whose id sits at
        // index 2 of tabIdsLazy.
        activated.put(ConfigSnapshot(mapOf("android_tab_when_open" to "{\"switch\":\"on\",\"model\":1,\"location\":2}"), Date(5)))
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Lets the posted navigation to the chosen tab run before the destination is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(((main.tabIdsLazy.value as List<*>)[2] as Number).toInt(), main.navController.currentDestination?.id)
        } finally {
            activated.put(ConfigSnapshot(emptyMap(), Date(0)))
        }
    }

    @Test
    fun anEmptyRemoteValueKeepsTheDefaultOrderOfSearchGroups() {
        val remoteConfig = RemoteConfigManager.getInstance()
        val lists = mapOf(
            ContentType.ICON.typeId.toString() to listOf(SourceBrief("icon")),
            ContentType.THEME.typeId.toString() to listOf(SourceBrief("theme")),
            ContentType.AI.typeId.toString() to listOf(SourceBrief("ai")),
        )
        val activated = remoteConfig.firebaseRemoteConfig.activatedConfigs

        // "{}" has no search_category, so the default order applies: THEME before ICON, and the AI
        // list is left out of the groups.
        activated.put(ConfigSnapshot(mapOf("android_search_category" to "{}"), Date(1)))
        remoteConfig.getSearchConfig(true)
        assertEquals(listOf(ContentType.THEME.typeId, ContentType.ICON.typeId), SourceGroup.fromMap(lists).map { it.type })

        // The names "Icon" and "Theme" reorder the groups to ICON then THEME.
        activated.put(ConfigSnapshot(mapOf("android_search_category" to "{\"search_category\":[\"Icon\",\"Theme\"]}"), Date(2)))
        remoteConfig.getSearchConfig(true)
        assertEquals(listOf(ContentType.ICON.typeId, ContentType.THEME.typeId), SourceGroup.fromMap(lists).map { it.type })
    }

    @Test
    fun aRemoteValueOfTheWrongTypeFallsBackToTheDefaultPrices() {
        val remoteConfig = RemoteConfigManager.getInstance()
        val activated = remoteConfig.firebaseRemoteConfig.activatedConfigs

        activated.put(ConfigSnapshot(mapOf("android_coins_amount" to "{\"resource_price\":{\"theme\":7}}"), Date(3)))
        assertEquals(7, remoteConfig.getCoinsConfig(true).resourcePrice.theme)

        // A text where an object belongs: the default prices, not the earlier remote ones, and no crash.
        activated.put(ConfigSnapshot(mapOf("android_coins_amount" to "{\"resource_price\":\"cheap\"}"), Date(4)))
        // The string where an object belongs is re-read here; the cached read below must give the
        // default theme price, not the 7 cached before.
        remoteConfig.getCoinsConfig(true)
        assertEquals(CoinsResItemConfig().theme, remoteConfig.getCoinsConfig(false).resourcePrice.theme)
    }

    @Test
    fun aFetchedAiSwitchReachesTheCachedAiConfig() {
        val manager = RemoteConfigManager.getInstance()
        // Read once before the fetch, as the wallpaper tab does: the in-app default (off) is cached.
        assertFalse(manager.getAIConfig(false).getUserModel().switch)
        val activated = manager.firebaseRemoteConfig.activatedConfigs
        val on = "{\"new_user\":{\"ai_control\":true},\"old_user\":{\"ai_control\":true}}"
        activated.put(ConfigSnapshot(mapOf("android_ai_switch" to on), Date(7)))
        try {
            // What a successful fetch runs.
            RemoteConfigManager.refreshAll(manager)
            // getAIConfig(false) reads the cache, so this passes only if refreshAll replaced the
            // value cached above.
            assertTrue(manager.getAIConfig(false).getUserModel().switch)
        } finally {
            activated.put(ConfigSnapshot(emptyMap(), Date(0)))
            manager.getAIConfig(true)
        }
    }
}
