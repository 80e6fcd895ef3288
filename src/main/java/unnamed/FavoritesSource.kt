package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the keys of the user's favorite resources (table favoriteRes). */
class FavoritesSource {
    /** The keys, read on the io dispatcher; returns COROUTINE_SUSPENDED or the list. */
    fun load(continuation: Continuation<*>): Any? = suspendCall(continuation) { loadKeys() }

    suspend fun loadKeys(): List<String> = withContext(Dispatchers.IO) {
        val statement = ServiceLocator.database().getConnection().query("SELECT `key` FROM favoriteRes")
        val keys = ArrayList<String>()
        try {
            while (statement.step()) {
                statement.getString(0)?.let { keys.add(it) }
            }
        } finally {
            statement.close()
        }
        keys
    }
}

/** The favorites' source, on the app database this registry opens. */
fun ServiceLocator.favoritesSource(): FavoritesSource = FavoritesSource()
