package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Deletes the unlock record of the entity's key; observers of that key then see none. */
fun ResourceUnlockRepository.delete(record: ResourceUnlockStatusEntity) {
    viewModelScope.launch(Dispatchers.IO) {
        RoomDbUtil.execute({ connection: Any? ->
            val statement = (connection as AppDatabase).prepare("DELETE FROM resourceUnlockStatus WHERE `key` = ?")
            try {
                statement.bindString(1, record.key)
                statement.step()
            } finally {
                statement.close()
            }
        }, ServiceLocator.database(), false, true)
    }
}

/**
 * Marks the still wallpaper of the list key (the part before "~") installed: stores the
 * "Wallpaper" record its install observers watch.
 */
fun ResourceUnlockRepository.install(activity: Activity, listKey: String) {
    viewModelScope.launch(Dispatchers.IO) {
        saveWallpaper(ResourceUnlockStatusEntity(listKey.substringBefore("~")))
    }
}
