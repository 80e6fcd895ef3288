package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.CoinsResItemConfig
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Remote config defaults and values, read the way MainActivity and the search lists read them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {

    @Test
    fun defaultsAreReadTheWayMainActivityReadsThem() {
        val remoteConfig = RemoteConfigManager.getInstance()
        val mode = remoteConfig.defaults["android_tab_when_open"] as String
        val value = remoteConfig.getStrValue("android_tab_when_open", mode)

        assertEquals(mode, value)
        assertEquals("off", JSONObject(value).getString("switch"))
        assertFalse(remoteConfig.getBoolValue(
            "android_appupdate_remind", remoteConfig.defaults["android_appupdate_remind"] as Boolean))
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

        activated.put(ConfigSnapshot(mapOf("android_search_category" to "{}"), Date(1)))
        remoteConfig.getSearchConfig(true)
        assertEquals(listOf(ContentType.THEME.typeId, ContentType.ICON.typeId), SourceGroup.fromMap(lists).map { it.type })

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
        remoteConfig.getCoinsConfig(true)
        assertEquals(CoinsResItemConfig().theme, remoteConfig.getCoinsConfig(false).resourcePrice.theme)
    }

}
