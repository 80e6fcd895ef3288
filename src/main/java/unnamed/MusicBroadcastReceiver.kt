package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the meta and play-state broadcasts of common music players and has the music manager
 * read the active session again. kind 0 is the only kind.
 */
class MusicBroadcastReceiver(private val manager: MusicManager, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        manager.refresh()
    }
}
