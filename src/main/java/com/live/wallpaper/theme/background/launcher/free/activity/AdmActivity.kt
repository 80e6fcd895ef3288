package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdmCoinsTask
import unnamed.CoinsUpdate
import unnamed.RoomDbUtil
import unnamed.RewardsDao
import unnamed.admRewardCoroutine

/**
 * The admin tools, opened from the settings screen (repeated version taps, then the admin
 * password): adds 1000 coins to the user's balance, or clears it.
 */
class AdmActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adm)
        // The database work runs off the main thread; admRewardCoroutine reports back on Main.
        findViewById<View>(R.id.adm_add_coins)!!.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { admRewardCoroutine(0) }
        }
        findViewById<View>(R.id.adm_clear_coins)!!.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { admRewardCoroutine(1) }
        }
    }

    /** Adds count coins to the coins row of the user's rewards. */
    fun addCoins(dao: RewardsDao, count: Int) {
        RoomDbUtil.execute(CoinsUpdate(count), dao.database, false, true)
    }

    // Called on the main thread. The task's body never suspends, so it runs at once.
    fun onCoinsAdded() {
        AdmCoinsTask(this, null, 2).invoke(lifecycleScope, null)
    }

    fun onCoinsCleared() {
        AdmCoinsTask(this, null, 3).invoke(lifecycleScope, null)
    }

    /** Read by the token-copy callback (DispatchHolder) before it reaches the screen. */
    companion object
}
