package unnamed

/** Keys of the resources unlocked in this run of the app, beside their stored unlock records. */
object UnlockedResources {
    private val keys = java.util.Collections.synchronizedSet(HashSet<String>())

    @JvmStatic
    fun markUnlocked(key: String) {
        keys.add(key)
    }
}
